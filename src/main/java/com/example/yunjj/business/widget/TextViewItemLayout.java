/*
 * Inflates a horizontal row of two TextViews. It sets both texts from XML attributes, and only the
 * right one is kept for later changes through setRightText.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunjj.business.R;

/**
 * A row of a details page: the name of the item on the left (tvil_leftText), its value on the
 * right.
 */
public class TextViewItemLayout extends LinearLayout {

    private final TextView tvRight;

    public TextViewItemLayout(Context context) {
        this(context, null);
    }

    public TextViewItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal orientation places the two texts side by side.
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.business_view_text_item, this, true);
        // Kept as a local variable, so the left text can only be set from XML.
        TextView tvLeft = findViewById(R.id.business_tv_left);
        tvRight = findViewById(R.id.business_tv_right);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewItemLayout);
        tvLeft.setText(array.getString(R.styleable.TextViewItemLayout_tvil_leftText));
        // The right text can also come from XML through tvil_rightText; setRightText replaces it.
        tvRight.setText(array.getString(R.styleable.TextViewItemLayout_tvil_rightText));
        array.recycle();
    }

    /**
     * Accepts null, which clears the value.
     */
    public void setRightText(String text) {
        tvRight.setText(text);
    }
}
