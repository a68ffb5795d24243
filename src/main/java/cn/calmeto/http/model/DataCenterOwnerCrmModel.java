/*
 * Store customer statistics: a trend chart, counts per source, platform shares kept as text, and
 * plain integer totals.
 */
package cn.calmeto.http.model;

import java.util.List;

import cn.calmeto.http.model.bean.ChartVOBean;

/**
 * 数据中心：门店客源
 */
public class DataCenterOwnerCrmModel {
    public ChartVOBean trendList;
    public List<SourceBean> sourceList;
    /**
     * 非平台、平台客户占比，如 "35%"
     */
    public String notPlatformPer;
    /**
     * Kept as text in the same form as notPlatformPer, so any arithmetic needs parsing first.
     */
    public String platformPer;
    public int newVisitor;
    public int newPubCustomer;
    public int newCustomer;
    public int customers;
    public int follows;

    public static class SourceBean {
        public String sourceStr;
        public int num;
    }
}
