/*
 * Paging and filter body for the deal list. It starts at page 1 with 10 rows per page. The stage,
 * role and time filters are public and boxed, so they can be left null.
 */
package cn.calmeto.http.model.agent.sh_deal.param;

import java.util.List;
/**
 * 二手房成交列表
 */
public class ShDealListParam {
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyWord;
    /** 1000 签约阶段 4000 过户阶段 */
    public Integer stage;
    public List<Integer> statusList;
    /** 1 成交人 2 合作人 3 店东 4 售后 */
    public Integer myRole;
    /** 毫秒 */
    public Long signStartDate;
    public Long signEndDate;
    public Long updateStartTime;
    public Long updateEndTime;

    /**
     * The only way to move through pages, since pageNumber is private and pageSize cannot change.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
