/*
 * Paging input bounded by a start and an end timestamp held as longs. Nothing here checks that
 * start comes at or before end, and every field stays 0 until its setter runs.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TimePageParam extends BaseParam {
    private int pageNumber;
    private long startTimestamp;
    private long endTimestamp;
    private int pageSize;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
