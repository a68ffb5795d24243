/*
 * A text field that shows a search icon at its start and, only while it holds text, a clear icon
 * at its end; tapping that end icon empties the field. The constructor chooses the start icon,
 * loads the clear icon and installs a text watcher. Each text change and each setSearchDrawable
 * call runs updateDrawables, which sets both compound drawables again. onTouchEvent reads the
 * right-hand drawable back to decide whether a tap landed on it.
 */
package com.example.yunjj.business.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.example.yunjj.business.R;

/**
 * Search box: a search icon on the left and, while there is text, a clear icon on the right.
 * Tapping the clear icon empties the box and calls {@link OnSearchClickListener#onDelete()}.
 */
public class AgentSearchEditText extends AppCompatEditText {

    public interface OnSearchClickListener {
        void onDelete();
    }

    /**
     * May stay null; onTouchEvent checks it before calling onDelete.
     */
    public OnSearchClickListener onSearchClickListener;

    private Drawable searchDrawable;
    private final Drawable clearDrawable;

    public AgentSearchEditText(Context context) {
        this(context, null);
    }

    public AgentSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AgentSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // A start drawable already on the view, such as one set in XML, is kept; the package
        // search icon is used only when there is none.
        searchDrawable = drawables[0] != null ? drawables[0] : ContextCompat.getDrawable(context, R.drawable.business_ic_search);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.business_ic_clear);
        setCompoundDrawablePadding((int) (6 * getResources().getDisplayMetrics().density));
        // The first call is here so that text present at creation shows the clear icon straight
        // away; clearDrawable must already be loaded by this point.
        updateDrawables();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs for the setText("") in onTouchEvent, so the clear icon disappears once
                // the field is empty.
                updateDrawables();
            }
        });
    }

    public void setSearchDrawable(Drawable searchDrawable) {
        this.searchDrawable = searchDrawable;
        updateDrawables();
    }

    private void updateDrawables() {
        boolean showClear = clearDrawable != null && length() > 0;
        // The left/right setter also sets the top and bottom drawables to null, and gives each
        // drawable its intrinsic bounds.
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, showClear ? clearDrawable : null, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable; it is null while the field is empty, so taps then go to
        // super.
        Drawable right = getCompoundDrawables()[2];
        // The hit zone runs inward from the right edge across padding, icon width and drawable
        // padding; e.g. width 300, paddingRight 12, icon 24, gap 6 gives x >= 258. Only ACTION_UP
        // is tested, and returning true keeps that UP from super.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getIntrinsicWidth() - getCompoundDrawablePadding()) {
            setText("");
            if (onSearchClickListener != null) {
                onSearchClickListener.onDelete();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
