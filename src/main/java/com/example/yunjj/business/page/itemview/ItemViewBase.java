package com.example.yunjj.business.page.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.example.yunjj.business.R;

/**
 * A list row that is a view of its own: convert shows one item T. The row's size comes from
 * getMyWidth/getMyHeight (full width, own height by default).
 */
public abstract class ItemViewBase<T> extends ConstraintLayout {

    /** Whether the row shows its select switch. */
    protected boolean isShowSelectSwitch;
    /** The searched key that the row highlights, if any. */
    protected String searchKey;
    protected int highLightColor;

    public ItemViewBase(@NonNull Context context) {
        this(context, null);
    }

    public ItemViewBase(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemViewBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemViewBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        highLightColor = ContextCompat.getColor(context, R.color.theme_color);
        setLayoutParams(new ViewGroup.LayoutParams(getMyWidth(), getMyHeight()));
    }

    public abstract void convert(T data, int position);

    protected int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public void setShowSelectSwitch(boolean showSelectSwitch) {
        this.isShowSelectSwitch = showSelectSwitch;
    }

    public void setItemSelected(boolean selected) {
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    protected int getMyWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getMyHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
