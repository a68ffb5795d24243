/*
 * Draws one dot per page of an attached ViewPager, centred horizontally, with the selected page's
 * dot blue and the others grey. setViewPager registers a listener that stores the selected index
 * and redraws. onDraw reads the page count from the pager's adapter on every draw. No adapter
 * observer is registered, so callers call notifyDataSetChanged after the adapter changes to
 * re-read the current page, remeasure and redraw.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a pager, one per page, the current one filled in the theme colour.
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager viewPager;
    private int currentPage;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Radius 3dp and gap 6dp, converted to px once at construction.
        radius = 3 * density;
        gap = 6 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so it stops driving this view; the new pager must be
        // non-null.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The listener only reports later selections, so the page shown now is read here.
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    /**
     * Reads the page count again.
     */
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            currentPage = viewPager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // No pager or no adapter means zero dots, and onDraw draws nothing.
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the dot diameter plus vertical padding, plus 1 px for float truncation; e.g.
        // density 2 gives 12 + 1 = 13 px with no padding. Width takes whatever the parent's spec
        // offers.
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count <= 0) {
            return;
        }
        // E.g. 3 pages at density 2 (radius 6, gap 12): 36 + 24 = 60 px, so on a 200 px view the
        // first centre is at (200 − 60) / 2 + 6 = 76. Horizontal padding is ignored.
        float total = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - total) / 2 + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // A currentPage outside 0..count−1 leaves every dot grey.
            paint.setColor(i == currentPage ? 0xFF3882FF : 0xFFDDDDDD);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
