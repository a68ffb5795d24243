package com.example.yunjj.business.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip shared by the tab layouts: one title per tab, the selected one bold and dark with a
 * short line under it. Tabs share the width equally when they fit, otherwise the strip scrolls.
 */
abstract class TabStrip extends HorizontalScrollView {

    private static final int TEXT_SELECT_COLOR = 0xFF333333;
    private static final int TEXT_UNSELECT_COLOR = 0xFF666666;
    private static final int TEXT_ACTIVATED_COLOR = 0xFFF53F3F;
    private static final int INDICATOR_COLOR = 0xFF3882FF;

    protected final LinearLayout tabsContainer;
    private final List<TextView> titleViews = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorWidth;
    private final int indicatorHeight;
    private final int tabPadding;
    protected int currentTab;
    /**
     * Where the line is drawn: the page on the left while a pager scrolls, and how far it is.
     */
    private int indicatorPosition;
    private float currentPositionOffset;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(INDICATOR_COLOR);
        indicatorWidth = dp(20);
        indicatorHeight = dp(3);
        tabPadding = dp(12);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected abstract int getTabCount();

    protected abstract CharSequence getTabTitle(int position);

    /**
     * A drawable shown above the title, 0 for none.
     */
    protected int getTabIcon(int position) {
        return 0;
    }

    /**
     * A tab was clicked; reselect tells whether it was the current one already.
     */
    protected abstract void onTabClick(int position, boolean reselect);

    /**
     * Builds the tabs again from the data.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        titleViews.clear();
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new AppCompatTextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setText(getTabTitle(i));
            int icon = getTabIcon(i);
            if (icon != 0) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                tab.setCompoundDrawablePadding(dp(4));
            }
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position, position == currentTab));
            tab.setEnabled(isEnabled());
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(tab);
        }
        if (currentTab >= count) {
            currentTab = Math.max(0, count - 1);
        }
        indicatorPosition = currentTab;
        currentPositionOffset = 0;
        updateTabStyles();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tabs that fit are spread over the whole width.
        for (TextView tab : titleViews) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            params.weight = 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!titleViews.isEmpty() && tabsContainer.getMeasuredWidth() <= getMeasuredWidth()) {
            for (TextView tab : titleViews) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.width = 0;
                params.weight = 1;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public TextView getTitleView(int position) {
        return position >= 0 && position < titleViews.size() ? titleViews.get(position) : null;
    }

    /**
     * Marks the title of a tab (in red), e.g. a page that has an error.
     */
    public void setTextActivated(boolean activated, int position) {
        TextView tab = getTitleView(position);
        if (tab != null) {
            tab.setActivated(activated);
            updateTabStyles();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (TextView tab : titleViews) {
            tab.setEnabled(enabled);
        }
    }

    protected void selectTab(int position) {
        currentTab = position;
        indicatorPosition = position;
        currentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
        invalidate();
    }

    protected void onPageScrolled(int position, float positionOffset) {
        indicatorPosition = position;
        currentPositionOffset = positionOffset;
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < titleViews.size(); i++) {
            TextView tab = titleViews.get(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 15);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setTextColor(tab.isActivated() ? TEXT_ACTIVATED_COLOR : selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    private void scrollToCurrentTab() {
        TextView tab = getTitleView(currentTab);
        if (tab == null) {
            return;
        }
        post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextView tab = getTitleView(indicatorPosition);
        if (tab == null) {
            return;
        }
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        View next = getTitleView(indicatorPosition + 1);
        if (next != null && currentPositionOffset > 0) {
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center += (nextCenter - center) * currentPositionOffset;
        }
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }
}
