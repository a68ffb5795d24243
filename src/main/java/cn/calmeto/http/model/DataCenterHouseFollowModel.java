/*
 * Plain data holder for a house follow-up statistics response: headline figures, a per-agent
 * breakdown and a trend chart. It has no logic, so every field is read and written directly.
 */
package cn.calmeto.http.model;

import java.util.List;

import cn.calmeto.http.model.bean.ChartVOBean;

/**
 * 数据中心：房源跟进
 */
public class DataCenterHouseFollowModel {
    public List<StatList> statList;
    public List<StatAgentList> statAgentList;
    /**
     * 跟进趋势
     */
    public ChartVOBean followChartVO;

    public static class StatList {
        public String value;
        public String valueName;
        public String extra;
        /**
         * 较上期的增减，为空时不显示
         */
        public Integer extra2;
    }

    /**
     * 每个经纪人的跟进数
     */
    public static class StatAgentList {
        public String agentId;
        public String agentName;
        /**
         * 3 已离职
         */
        public int agentStatus;
        /**
         * Total follow-ups for the agent; the four typed counts below are separate figures, and
         * nothing here checks that they add up to this total.
         */
        public int allCount;
        public int shKkCount;
        public int shGtCount;
        public int rentKkCount;
        public int rentGtCount;
        /**
         * 本地：服务器返回的顺序
         */
        public int localSortOrder;
    }
}
