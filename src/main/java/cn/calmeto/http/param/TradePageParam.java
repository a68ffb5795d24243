/*
 * Paging and filter input for a trade list. The date bounds, the two status lists and the nullable
 * deptId are public fields, while page number, page size and keyword go through setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class TradePageParam extends BaseParam {
    public String startDate;
    public String endDate;
    public List<Integer> payCommStatusSet;
    public List<Integer> statusSet;
    public Integer deptId;
    private int pageNumber;
    private int pageSize;
    private String keyword;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
