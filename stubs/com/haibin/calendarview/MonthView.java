// Stand-in for haibin CalendarView's MonthView (not served), written from the project's calls: draws one
// month as a 7-column grid (weeks from Sunday) through the hooks a subclass overrides, and picks the
// tapped day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (50 * density);
        setupTextPaint(mCurMonthTextPaint, 0xFF333333, density);
        setupTextPaint(mOtherMonthTextPaint, 0xFFE1E1E1, density);
        setupTextPaint(mSchemeTextPaint, 0xFF333333, density);
        setupTextPaint(mSelectTextPaint, 0xFFFFFFFF, density);
        setupTextPaint(mCurDayTextPaint, 0xFF3D7EFF, density);
        setupTextPaint(mCurDayLunarTextPaint, 0xFF3D7EFF, density);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setColor(0xFF3D7EFF);
    }

    private static void setupTextPaint(Paint paint, int color, float density) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(15 * density);
    }

    /** Called before each drawing, once the item size is known. */
    protected void onPreviewHook() {
    }

    protected abstract void onLoopStart(int x, int y);

    /** Returns whether the scheme should still be drawn over the selection. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Blank cells before day 1 (Sunday first). */
    private int leadingCells() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(calendarView.getShownYear(), calendarView.getShownMonth() - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(calendarView.getShownYear(), calendarView.getShownMonth() - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows vary with the month here, from four to six; the library's default mode always lays
        // out six rows and fills them with neighbouring months' days, which this stub leaves
        // blank.
        int rows = calendarView == null ? 6 : (leadingCells() + daysInMonth() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        Map<String, Calendar> schemes = calendarView.getSchemes();
        int leading = leadingCells();
        for (int day = 1, count = daysInMonth(); day <= count; day++) {
            int cell = leading + day - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = calendarView.dayOf(day);
            Calendar scheme = schemes.get(calendar.toString());
            boolean hasScheme = scheme != null;
            if (hasScheme) {
                calendar = scheme;
            }
            boolean isSelected = calendar.equals(calendarView.getSelectedCalendar());
            onLoopStart(x, y);
            if (isSelected && !onDrawSelected(canvas, calendar, x, y, hasScheme)) {
                hasScheme = false;
            }
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null || mItemWidth == 0) {
            return false;
        }
        // Only ACTION_UP picks a day here; the library's month view also handles long presses and
        // out-of-range days.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int cell = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            int day = cell - leadingCells() + 1;
            if (day >= 1 && day <= daysInMonth()) {
                calendarView.select(calendarView.dayOf(day), true);
            }
        }
        return true;
    }
}
