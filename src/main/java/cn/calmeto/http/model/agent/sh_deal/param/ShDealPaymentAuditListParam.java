/*
 * Paging and filter body for the receipt and payment audit lists. It starts at page 1 with 10 rows
 * per page. The status list, type and time range are set directly on the public fields.
 */
package cn.calmeto.http.model.agent.sh_deal.param;

import java.util.List;
/**
 * 二手房收付款审核列表
 */
public class ShDealPaymentAuditListParam {
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyWord;
    public List<Integer> statusList;
    /** 1 收款 2 付款 */
    public Integer type;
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
