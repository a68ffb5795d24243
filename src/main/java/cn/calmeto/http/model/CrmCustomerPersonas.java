/*
 * Short customer portrait: a browse count and price-preference entries, each a name with its value
 * kept as a string.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 客户画像摘要
 */
public class CrmCustomerPersonas {
    /**
     * 浏览次数
     */
    public int browseCount;
    /**
     * 价格偏好
     */
    public PricePrefStatsDTO pricePrefStats;

    public static class PricePrefStatsDTO {
        public List<DataDTO> data;

        public static class DataDTO {
            public String name;
            public String value;
        }
    }
}
