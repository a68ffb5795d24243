/*
 * Paging request for one listing's logs; the page number starts at 1 and the page size stays 10,
 * since pageSize has no setter.
 */
package cn.calmeto.http.model.agent.sh.form;

/**
 * 二手房日志分页
 */
public class ShLogsForm {
    private int pageNumber = 1;
    private int pageSize = 10;
    private int shProjectId;
    private int dataType;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setShProjectId(int shProjectId) {
        this.shProjectId = shProjectId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
