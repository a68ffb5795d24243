/*
 * Paging request for generated videos, filtered by object id and type. It starts at page 1 with 10
 * per page unless the setters change it.
 */
package cn.calmeto.http.model.agent.genVideo.form;

/**
 * 生成视频分页
 */
public class GenVideoPageForm {
    private int pageNumber = 1;
    private int pageSize = 10;
    public Integer objectId;
    /** 1 楼盘 2 二手房 4 租房 */
    public int type;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
