/*
 * Public fields for a paged query filtered by informer, position, platform and keyword.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ComplaintReportPageParam extends BaseParam {
    public int pageNumber;
    public int pageSize;
    public String informerId;
    public int position;
    public int platformId;
    public String keyWord;
}
