/*
 * Inflates a layout that holds a title TextView and an AppCompatEditText. It fills them from the
 * etwt_title and etwt_hint XML attributes. Callers read and change the input through getEditText
 * and can replace the title from a string resource.
 */
package com.example.yunjj.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import com.example.yunjj.business.R;

/**
 * A form field: a title (etwt_title) above a one-line input (hint etwt_hint) with a line under it.
 */
public class EditTextWithTitleLayout extends LinearLayout {

    private final TextView tvTitle;
    private final AppCompatEditText editText;

    public EditTextWithTitleLayout(Context context) {
        this(context, null);
    }

    public EditTextWithTitleLayout(Context context, AttributeSet attrs) {
        // Vertical orientation keeps the title above the input in the inflated layout.
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.business_view_edit_with_title, this, true);
        tvTitle = findViewById(R.id.business_tv_title);
        editText = findViewById(R.id.business_et_content);
        // If an attribute is absent, getString returns null and the title or hint is left empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithTitleLayout);
        tvTitle.setText(array.getString(R.styleable.EditTextWithTitleLayout_etwt_title));
        editText.setHint(array.getString(R.styleable.EditTextWithTitleLayout_etwt_hint));
        // Recycles the TypedArray once both attributes are read; it cannot be used afterwards.
        array.recycle();
    }

    /**
     * Callers read and set the text through this view directly, since no text accessor exists
     * here.
     */
    public AppCompatEditText getEditText() {
        return editText;
    }

    public void setTitleText(@StringRes int resId) {
        tvTitle.setText(resId);
    }
}
