/*
 * Holds one past search: the search kind, the searched text and when it was made. Identity ignores
 * the time, so the same text searched again counts as the same entry, while sorting uses only the
 * time.
 */
package com.example.yunjj.business.data.bean;

import java.util.Objects;

/**
 * A searched text of one kind of search; two entries are equal when their kind and text are.
 * Sorted newest first.
 */
public class SearchHistoryBean implements Comparable<SearchHistoryBean> {

    private final SearchHistoryType type;
    private final String content;
    /**
     * Not final, so a repeated search can bump an existing entry's time without changing its
     * equality or hash.
     */
    private long createTime;

    public SearchHistoryBean(SearchHistoryType type, String content, long createTime) {
        this.type = type;
        this.content = content;
        this.createTime = createTime;
    }

    public SearchHistoryType getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Compares kind and text only, so entries with different times can still be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchHistoryBean)) return false;
        SearchHistoryBean that = (SearchHistoryBean) o;
        return type == that.type && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, content);
    }

    /**
     * The arguments are reversed to get newest first: 200 against 100 gives Long.compare(100, 200)
     * = -1, so 200 sorts first.
     */
    @Override
    public int compareTo(SearchHistoryBean o) {
        return Long.compare(o.createTime, createTime);
    }
}
