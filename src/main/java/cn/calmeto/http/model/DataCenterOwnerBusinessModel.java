/*
 * Store business statistics: three private totals behind getters, nullable change values, one
 * trend chart and three ranking lists whose items sort by count through RankBean.
 */
package cn.calmeto.http.model;

import java.util.List;

import cn.calmeto.http.model.bean.ChartVOBean;

/**
 * 数据中心：门店业务（报备、带看、认购）
 */
public class DataCenterOwnerBusinessModel {
    private int reportNum;
    private int visitNum;
    private int ticketNum;
    /**
     * 较上期的增减
     */
    public Integer rgReportNum;
    /**
     * Integer rather than int, so null is possible and must be checked before unboxing.
     */
    public Integer rgVisitNum;
    public Integer rgTicketNum;
    public ChartVOBean trendList;
    public List<RankBean> reportRank;
    public List<RankBean> visitRank;
    public List<RankBean> ticketRank;

    public int getReportNum() {
        return reportNum;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    /**
     * 排行中的一项，按数量从多到少排
     */
    public static class RankBean implements Comparable<RankBean> {
        public String name;
        public String deptName;
        private int num;

        public int getNum() {
            return num;
        }

        @Override
        public int compareTo(RankBean o) {
            // The arguments are swapped so larger counts sort first: with o.num 5 and num 8,
            // compare(5, 8) is negative, so this item goes before o.
            return Integer.compare(o.num, num);
        }
    }
}
