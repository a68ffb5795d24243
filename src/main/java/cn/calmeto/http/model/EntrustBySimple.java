/*
 * Public-field summary of one owner entrustment, with its status both as a code and as display
 * text.
 */
package cn.calmeto.http.model;

/**
 * 首页展示的业主委托
 */
public class EntrustBySimple {
    public int entrustId;
    public String userName;
    public String phone;
    /**
     * 房源摘要
     */
    public String concatName;
    /**
     * 20 待处理，30 跟进中，50 已完成
     */
    public int status;
    public String statusStr;
    /**
     * 价格，万元
     */
    public String price;
}
