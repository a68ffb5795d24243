/*
 * Paging and filter body for the split-bill summary list. It starts at page 1 with a fixed size of
 * 10. stage and progress use the codes noted on them, and the times are epoch milliseconds.
 */
package cn.calmeto.http.model.agent.sh_deal.param;

/**
 * 分账汇总列表
 */
public class ShDealSplitBillSummaryListParam {
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyWord;
    /** 1000 签约阶段 4000 过户阶段 */
    public Integer stage;
    /** 1 分账中 2 已完成 */
    public Integer progress;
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
