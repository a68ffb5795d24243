/*
 * Requests one page of a rental's log, 10 items per page starting at page 1, optionally narrowed
 * by log type and app flag.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 租房日志分页
 */
public class RentalLogForm {
    private int pageNumber = 1;
    private int pageSize = 10;
    public int rentalId;
    /** 1 校验信息 3 跟进 */
    public Integer logType;
    /** 1 APP动态 */
    public Integer logApp;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
