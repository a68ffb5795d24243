/*
 * Swipe-to-reveal row. onMeasure gives the content the full width and the buttons its height.
 * onLayout places the buttons past the right edge, and the row's scrollX, from 0 when closed to
 * menuWidth() when fully open, shows them. onInterceptTouchEvent takes the gesture from the
 * children once a horizontal move passes the touch slop. onTouchEvent then follows the finger and
 * on release snaps open or shut through the Scroller, whose steps computeScroll applies frame by
 * frame.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose other children are buttons laid out to
 * its right; swiping the row left shows them. Releasing past half the buttons' width opens the
 * row, otherwise it closes again.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Distance in pixels a finger must move sideways before the touch counts as a swipe rather
     * than a tap.
     */
    private final int touchSlop;
    /**
     * Drives the animated open and close; its positions are applied in computeScroll.
     */
    private final Scroller scroller;
    private boolean swipeEnable = true;
    private float downX;
    /**
     * Last x seen, so each move scrolls by the step since the previous event rather than since the
     * down.
     */
    private float lastX;
    /**
     * Shared by both touch methods: set once the slop is passed, and decides on release whether to
     * snap or treat the touch as a tap.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // A row that can no longer be swiped must not stay open, since the user could not
            // close it.
            quickClose();
        }
    }

    public void quickClose() {
        // Stops a running animation first; otherwise computeScroll would keep scrolling the row
        // away from 0.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    public void smoothClose() {
        smoothScrollTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content always gets exactly the row's width, and its measured height becomes the
            // row height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A positive layout width is used as is; match_parent or wrap_content (negative
            // values) lets a button be at most the row width. For example, a button with width 240
            // in a 200 px high row is measured 240 by 200.
            int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed one after another from x 0, so the first button starts at the row's
        // right edge, out of sight until the row scrolls. Gone children take no room.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Widest allowed scroll: the sum of the visible buttons' widths, e.g. 200 + 240 = 440.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked. Returning true steals the rest of the gesture
                // from the children, and the parent is told not to intercept so a scrolling list
                // cannot take it back.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            // A touch x in view coordinates is on the content while it is below width minus
            // scrollX. With width 1080 and scrollX 440, taps left of 640 close the row.
            case MotionEvent.ACTION_UP:
                // A tap on the open row's content closes it instead of clicking.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down is what makes this view receive the following moves when no
                // child took them.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A leftward finger move gives a positive dx, which raises scrollX and opens the
                // row.
                float dx = lastX - ev.getX();
                lastX = ev.getX();
                if (dragging || Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Clamped to 0 through menuWidth(). From scrollX 420 with menu 440, a 30 px
                    // leftward move stops at 440.
                    int x = (int) Math.max(0, Math.min(menuWidth(), getScrollX() + dx));
                    scrollTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives the parent back its right to intercept once this gesture is over.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragging) {
                    // Snaps open only past half: with menu 440, a release at 221 opens fully and
                    // one at 220 closes.
                    smoothScrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap: closes the open row, or clicks the row
                    if (getScrollX() > 0) {
                        smoothClose();
                    } else {
                        performClick();
                    }
                }
                // Reset so the next gesture starts as a possible tap.
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x) {
        // Moves from the current offset to x over 250 ms; invalidate makes the view draw and call
        // computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs; each frame scrolls to the current x and asks for
        // another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
