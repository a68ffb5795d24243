/*
 * Shows or hides the soft keyboard for an EditText through InputMethodManager, and detects the
 * keyboard opening or closing on an activity by checking the window's visible height after every
 * global layout. A change of more than 200 dp in either direction goes to the listener with the
 * size of the change, and the new height becomes the reference for the next comparison.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard, and tells when it opens or closes on a screen.
 */
public class SoftKeyBoardListener {
    private static final int MIN_KEYBOARD_HEIGHT_DP = 200;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * Visible window height at the last reported change; 0 means not yet measured.
     */
    private int visibleHeight;

    private SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        int threshold = DensityUtil.dp2px(activity, MIN_KEYBOARD_HEIGHT_DP);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            // The first layout only records the starting height, so nothing is reported then.
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            // Example: with a 600 px threshold, a drop from 2000 to 1200 reports show(800); a drop
            // to 1700 is ignored and the reference stays 2000.
            if (visibleHeight - height > threshold) {
                listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > threshold) {
                listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity, listener);
    }

    public static void showKeyboard(EditText editText) {
        if (editText == null) return;
        // Makes the field focusable first, because requestFocus does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
