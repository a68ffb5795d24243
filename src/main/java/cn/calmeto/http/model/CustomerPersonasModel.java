/*
 * Customer portrait over a span of days: a list of preference stats, each tagged with a type code
 * and holding name and count pairs. getStatsTypeEnum maps the raw code to an enum so callers can
 * switch on it.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 客户画像
 */
public class CustomerPersonasModel {
    /**
     * 统计的天数
     */
    public int showDay;
    public List<UserBehaviorPrefStat> userBehaviorPrefStats;

    /**
     * 一类偏好的统计
     */
    public static class UserBehaviorPrefStat {
        /**
         * 1 价格，2 户型，3 位置，4 楼盘，5 小区，6 看房时段
         */
        private int statsType;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public StatsTypeEnum getStatsTypeEnum() {
            // Scans all constants in turn. A code with no match, such as 7, yields UNKNOWN rather
            // than null, and so does 0.
            for (StatsTypeEnum e : StatsTypeEnum.values()) {
                if (e.type == statsType) {
                    return e;
                }
            }
            return StatsTypeEnum.UNKNOWN;
        }

        public static class DataBean {
            private String name;
            private int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public enum StatsTypeEnum {
        PRICE(1), HOUSE(2), LOCATION(3), PROJECT(4), COMMUNITY(5), USE_PERIOD(6), UNKNOWN(0);

        private final int type;

        StatsTypeEnum(int type) {
            this.type = type;
        }
    }
}
