/*
 * Draws each day cell of a month calendar: a filled circle behind the selected day, a pill-shaped
 * badge in the top-right corner for days with a scheme, and the day number. The current date is
 * captured once in the constructor and compared with each cell to choose the text paint, so a view
 * kept alive across midnight keeps the old date. Sizes that depend on the cell width are computed
 * in onPreviewHook, while fixed sizes are converted from dp and sp once in the constructor.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.example.yunjj.business.util.TimeUtil;
import com.haibin.calendarview.MonthView;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Calendar;

public class PlanMonthView extends MonthView {

    private int mRadius;

    private Paint mTextPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();

    private int curYear;
    private int curMonth;
    private int curDay;
    private Paint mSchemeContourPaint;

    /**
     * Half the badge height in pixels (7dp); also the badge's corner radius, which makes its ends
     * fully round.
     */
    private float mSchemeRadio;

    private float mSchemeBaseLine;

    /**
     * Width of the white ring around the badge, 1dp in pixels.
     */
    private int contour;

    private Paint mBeforeDayTextPaint = new Paint();

    private int mPadding;

    public PlanMonthView(Context context) {
        super(context);
        Calendar calendar = Calendar.getInstance();

        curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get a 1-based month.
        curMonth = calendar.get(Calendar.MONTH) + 1;
        curDay = calendar.get(Calendar.DAY_OF_MONTH);

        mTextPaint.setTextSize(DensityUtil.sp2px(context, 10));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeContourPaint = new Paint();
        mSchemeContourPaint.setAntiAlias(true);
        mSchemeContourPaint.setStyle(Paint.Style.FILL);
        mSchemeContourPaint.setTextAlign(Paint.Align.CENTER);
        contour = DensityUtil.dp2px(getContext(), 1);
        mSchemeContourPaint.setStrokeWidth(contour);
        mSchemeContourPaint.setColor(Color.WHITE);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeRadio = DensityUtil.dp2px(getContext(), 7);

        mPadding = DensityUtil.dp2px(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Vertical offset of the badge text baseline from the badge top, built from
        // mSchemeBasicPaint's metrics plus 2sp.
        mSchemeBaseLine = mSchemeRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + DensityUtil.sp2px(context, 2);

        mCurMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayLunarTextPaint.setFakeBoldText(false);

        mSelectedPaint.setStyle(Paint.Style.FILL);

        mBeforeDayTextPaint.setAntiAlias(true);
        mBeforeDayTextPaint.setTextAlign(Paint.Align.CENTER);
        mBeforeDayTextPaint.setColor(0xff999999);
        mBeforeDayTextPaint.setFakeBoldText(false);
    }


    @Override
    protected void onPreviewHook() {
        mBeforeDayTextPaint.setTextSize(mCurMonthTextPaint.getTextSize());
        // Selection circle fits the cell and is capped at 31dp across; e.g. at 3x density 31dp is
        // 93px, so a 150px-wide cell gives radius 93 / 2 = 46.
        mRadius = Math.min(mItemWidth, DensityUtil.dp2px(getContext(), 31)) / 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y) {

        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // outer rounded rect acts as a contour around the scheme badge
        canvas.drawRoundRect(
                x + mItemWidth - mPadding - mSchemeRadio / 2 - getTextWidth(calendar.getScheme()) / 2 - mPadding - contour,
                y + mPadding - contour,
                x + mItemWidth - mPadding - mSchemeRadio / 2 + getTextWidth(calendar.getScheme()) / 2 + mPadding + contour,
                y + mPadding + mSchemeRadio * 2 + contour,
                mSchemeRadio + contour,
                mSchemeRadio + contour,
                mSchemeContourPaint);
        // The coloured badge: centred horizontally at x + mItemWidth - mPadding - mSchemeRadio /
        // 2, as wide as the scheme text plus mPadding on each side, and 2 * mSchemeRadio tall. It
        // is drawn after the white rect, so the ring shows only as the contour-wide margin around
        // it.
        canvas.drawRoundRect(
                x + mItemWidth - mPadding - mSchemeRadio / 2 - getTextWidth(calendar.getScheme()) / 2 - mPadding,
                y + mPadding ,
                x + mItemWidth - mPadding - mSchemeRadio / 2 + getTextWidth(calendar.getScheme()) / 2 + mPadding ,
                y + mPadding  + mSchemeRadio * 2 ,
                mSchemeRadio,
                mSchemeRadio,
                mSchemeBasicPaint);

        // mTextPaint keeps the default left alignment, so starting at the badge centre minus half
        // the text width centres the text in the badge.
        canvas.drawText(calendar.getScheme(),
                x + mItemWidth - mPadding - mSchemeRadio / 2 - getTextWidth(calendar.getScheme()) / 2,
                y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    private float getTextWidth(String text){
        return mTextPaint.measureText(text);
    }

    /**
     * Reused across cells; reassigned on every onDrawText call.
     */
    String text = null;

    @Override
    protected void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        // A positive result selects the grey mBeforeDayTextPaint for the cell below.
        int compare = TimeUtil.compareToDay(curYear, curMonth, curDay, calendar.getYear(), calendar.getMonth(), calendar.getDay());

        if (calendar.isCurrentDay()) {
            // Today's cell shows this character instead of its day number.
            text = "今";
        } else {
            text = String.valueOf(calendar.getDay());
        }

        if (isSelected) {
            canvas.drawText(text, cx, baselineY, mSelectTextPaint);
        } else {
            canvas.drawText(text, cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : compare > 0 ? mBeforeDayTextPaint : mCurMonthTextPaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
