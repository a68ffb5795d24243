/*
 * Paging and filter body for the performance sign-off list. It starts at page 1 with 10 rows per
 * page, and only pageNumber and keyWord have setters.
 */
package cn.calmeto.http.model.agent.sh_deal.param;

/**
 * 业绩签认列表
 */
public class ShDealSignListParam {
    private int pageNumber = 1;
    private int pageSize = 10;
    private String keyWord;
    public Integer status;
    /** 毫秒 */
    public Long submitStartTime;
    public Long submitEndTime;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
