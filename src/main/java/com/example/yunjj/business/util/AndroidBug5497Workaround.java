/*
 * Keeps an activity's content above the soft keyboard. assistActivity attaches a layout listener
 * to the first child of the content frame. On each layout pass, that child's height is set to the
 * visible bottom edge while the keyboard is up, and back to MATCH_PARENT when it is down.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A screen under a transparent status bar does not resize for the soft keyboard (Android issue
 * 5497). This resizes the content to the visible area instead.
 */
public class AndroidBug5497Workaround {

    /**
     * Call this after setContentView: the content frame needs its child, or getChildAt(0) returns
     * null and the constructor fails. The listener it registers keeps the instance alive.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View childOfContent;
    private final ViewGroup.LayoutParams layoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge is used rather than the frame height, because the content starts at the
        // window top, under the status bar.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = childOfContent.getRootView().getHeight();
            int keyboardHeight = fullHeight - usableHeightNow;
            // A gap of more than a quarter of the root counts as the keyboard. For example, with a
            // root of 2000 and a bottom of 1200, the gap is 800, which is over 500, so the height
            // becomes 1200. With a bottom of 1900, the gap is 100, so the height goes back to
            // MATCH_PARENT.
            if (keyboardHeight > fullHeight / 4) {
                layoutParams.height = usableHeightNow;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            // usableHeightPrevious starts at 0, so the first pass always applies; later passes
            // with an unchanged bottom do nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
