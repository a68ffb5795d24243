/*
 * An item whose title and summary are fixed at construction and whose getItemType returns
 * TYPE_TITLE_AND_SUMMARY for every instance.
 */
package com.example.yunjj.app_business.adapter.college;

/**
 * 标题与简介
 */
public class CCItemEntityTitleAndSummary extends CCItemEntityBase {

    private final String title;

    private final String summary;

    public CCItemEntityTitleAndSummary(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int getItemType() {
        return TYPE_TITLE_AND_SUMMARY;
    }
}
