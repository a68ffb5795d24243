/*
 * Set once through the constructor, which takes the page number, page size, trade type, trade
 * status and a date string; the class has no setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TransactionParam extends BaseParam {
    private int pageNo;
    private int pageSize;
    private int tradeType;
    private int tradeStatus;
    private String dateTime;

    public TransactionParam(int pageNo, int pageSize, int tradeType, int tradeStatus, String dateTime) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.tradeType = tradeType;
        this.tradeStatus = tradeStatus;
        this.dateTime = dateTime;
    }
}
