/*
 * Title-only course list item. The adapter reads the medium flag to style the title and hides the
 * title when it is empty.
 */
package com.example.yunjj.app_business.adapter.college;

/**
 * 仅标题
 */
public final class CCItemEntityTitleOnly extends CCItemEntityBase {

    private final String title;

    /**
     * Stays false until setMedium is called. setMedium returns this, so it can be chained after
     * the constructor.
     */
    private boolean isMedium;

    public CCItemEntityTitleOnly(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMedium() {
        return isMedium;
    }

    public CCItemEntityTitleOnly setMedium(boolean medium) {
        isMedium = medium;
        return this;
    }

    @Override
    public int getItemType() {
        return TYPE_TITLE_ONLY;
    }
}
