/*
 * Paging and filter body for both split-bill audit lists. It starts at page 1 with 10 rows per
 * page. The status, stage, bill type and time range are public, boxed fields.
 */
package cn.calmeto.http.model.agent.sh_deal.param;

/**
 * 分账审核列表
 */
public class ShDealSplitBillAuditListParam {
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyWord;
    public Integer status;
    public Integer stage;
    public Integer billType;
    /** 毫秒 */
    public Long startTime;
    public Long endTime;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
