/*
 * Text field that shows a delete icon at its right end while it has text, and clears the text when
 * a touch is released over that icon. A text watcher toggles the icon after each edit, and the
 * touch handler tests the release point against a strip of the view's on-screen bounds.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.example.yunjj.app_business.R;

public class EditTextWithDel extends AppCompatEditText {

    private Drawable delDrawable;
    private final Context mContext;
    /**
     * Reused on every touch to hold the view's on-screen bounds, so no rectangle is allocated per
     * event.
     */
    private final Rect mRect = new Rect();

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setFocusableInTouchMode(true);
        init();
    }

    private void init() {
        Resources res = mContext.getResources();
        // Setting the icon also applies it at once, so the initial text state is reflected before
        // any edit.
        setDelDrawable(ResourcesCompat.getDrawable(res, R.drawable.ic_edit_text_delete, null));

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
    }

    /**
     * Shows the icon only when there is at least one character; intrinsic bounds keep its natural
     * size.
     */
    private void setDrawable() {
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, delDrawable, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Raw coordinates are screen-based, matching the global visible rect filled below.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            getGlobalVisibleRect(mRect);
            // Narrows the rect to the rightmost strip as wide as the icon, over the view's full
            // height; e.g. right 1000 and icon width 48 leave 952 to 1000.
            mRect.left = mRect.right - delDrawable.getIntrinsicWidth();
            if (mRect.contains(x, y)) {
                setText("");
            }
        }
        // The event still goes through normal handling after any clear.
        return super.onTouchEvent(event);
    }

    /**
     * Replaces the icon and refreshes it right away; null removes the icon and also disables the
     * clearing tap.
     */
    public void setDelDrawable(Drawable delDrawable) {
        this.delDrawable = delDrawable;
        setDrawable();
    }

}
