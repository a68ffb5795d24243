/*
 * Generic page wrapper: records holds one page of T next to total, current and pages. Every field
 * except pages has a setter, so pages keeps its deserialized value or the default of zero.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 分页数据
 *
 * @param <T> 每条记录的类型
 */
public class PageModel<T> {
    /**
     * 本页记录
     */
    private List<T> records;
    /**
     * 总条数
     */
    private int total;
    /**
     * 当前页，从 1 开始
     */
    private int current;
    /**
     * 总页数
     */
    private int pages;

    /**
     * May be null if never set or left out of the response.
     */
    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }
}
