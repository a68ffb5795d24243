/*
 * Paging and filter body for the deal audit lists. pageNumber starts at 1, pageSize is fixed at
 * 10, and only pageNumber and keyWord can be changed through setters.
 */
package cn.calmeto.http.model.agent.sh_deal.param;

import java.util.List;
/**
 * 二手房成交审核列表
 */
public class ShDealAuditListParam {
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyWord;
    /** -1 全部 1 待我审核 2 我已审核 */
    public Integer queryType;
    public List<Integer> statusList;
    public Integer auditType;
    /** 毫秒 */
    public Long signStartDate;
    public Long signEndDate;
    public Long submitStartTime;
    public Long submitEndTime;

    /**
     * Set this to page through results. pageSize has no setter, so every page asks for 10 rows.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
