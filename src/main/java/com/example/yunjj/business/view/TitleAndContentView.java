/*
 * A horizontal row with 8 dp of top and bottom padding, inflated from its layout, showing a title
 * and its content; setData fills both texts.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;

/**
 * A row of a details list: a grey title on the left and its content beside it.
 */
public class TitleAndContentView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvContent;

    public TitleAndContentView(Context context) {
        this(context, null);
    }

    public TitleAndContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Converts 8 dp to pixels with the screen density.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // Gives a row created in code full width and its content's height when it is added without
        // layout params of its own.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.business_view_title_content, this, true);
        tvTitle = findViewById(R.id.business_tv_title);
        tvContent = findViewById(R.id.business_tv_content);
    }

    public void setData(String title, String content) {
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    /**
     * Changes only the content text's colour; the title's colour stays as set in the layout.
     */
    public void setContentColor(int color) {
        tvContent.setTextColor(color);
    }
}
