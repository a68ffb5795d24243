package com.example.yunjj.app_business.view;

import android.widget.TextView;

import java.util.List;

/**
 * A row of text tabs, one selected at a time.
 */
public interface TabIndicator {

    void setTexts(List<String> texts);

    void setCurrentItem(int position);

    /**
     * The tab's text view, or null when there is no tab at that index.
     */
    TextView getTextView(int index);

    int getSelectedTabIndex();
}
