// Stand-in for MPAndroidChart's BarLineChartBase (not served), written from the project's calls: charts
// with an x axis and a left and a right y axis. Values are placed on the left axis (on the right one when
// the left is off); the chart does not zoom or scroll.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mHighlightPerDragEnabled;
    protected boolean mDragEnabled;
    protected boolean mScaleEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mDrawGridBackground;
    protected float mMinOffset;
    protected Paint mGridBackgroundPaint;
    protected Paint mGridPaint;
    protected Paint mLabelPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mHighlightPerDragEnabled = true;
        mDragEnabled = true;
        mScaleEnabled = true;
        mMinOffset = Utils.convertDpToPixel(15f);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** The axis that values are placed on. */
    protected YAxis valueAxis() {
        // One axis places every data set here; MPAndroidChart places each set on the left or right
        // axis given by its axis dependency.
        return mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
    }

    /** Kept for the caller; the axes keep the range they are given or computed from all data. */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** Kept for the caller; the chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** Kept for the caller; the chart does not scroll. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        // Only stored here; in MPAndroidChart it makes a pinch zoom both axes at once.
        mPinchZoomEnabled = enabled;
    }

    /** Dragging a finger moves the highlight with it. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    @Override
    protected boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The least space around the content, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = Utils.convertDpToPixel(minOffset);
    }

    /** Bars are drawn sideways, with the x axis on the left. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Extra room on each side of the x range, in x units. */
    protected float getXSpace() {
        return 0f;
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin() - getXSpace(), mData.getXMax() + getXSpace());
        // Both y axes take the range of all data here; MPAndroidChart gives each axis the range of
        // only the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    private float labelWidth(AxisBase axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (float value : axis.computeEntries()) {
            width = Math.max(width, mLabelPaint.measureText(axis.getValueFormatter().getFormattedValue(value, axis)));
        }
        return width + axis.getXOffset() * 2;
    }

    private float labelHeight(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() ? axis.getTextSize() + axis.getYOffset() : 0f;
    }

    @Override
    protected void calculateOffsets() {
        float left = mExtraLeftOffset;
        float top = mExtraTopOffset;
        float right = mExtraRightOffset;
        // The legend's height always goes to the bottom here; MPAndroidChart reserves legend room
        // on whichever side the legend sits.
        float bottom = mExtraBottomOffset + mLegendRenderer.getHeight();
        if (isHorizontal()) {
            left += labelWidth(mXAxis);
            top += labelHeight(mAxisLeft);
            bottom += labelHeight(mAxisRight);
        } else {
            if (mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                left += labelWidth(mAxisLeft);
            }
            if (mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                right += labelWidth(mAxisRight);
            }
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight(mXAxis);
            } else {
                top += labelHeight(mXAxis);
            }
        }
        // The minimum offset is added to each side here, so 40 px of labels with a 15 px minimum
        // gives 55 px; MPAndroidChart takes the larger of the two, 40 px.
        mViewPortHandler.restrainViewPort(left + mMinOffset, top + mMinOffset, right + mMinOffset, bottom + mMinOffset);
    }

    /** The pixel position of a value. */
    public MPPointF getPixelForValues(float x, float y) {
        YAxis axis = valueAxis();
        float xFraction = mXAxis.mAxisRange == 0 ? 0 : (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange;
        float yFraction = axis.mAxisRange == 0 ? 0 : (y - axis.mAxisMinimum) / axis.mAxisRange;
        if (isHorizontal()) {
            return MPPointF.getInstance(mViewPortHandler.contentLeft() + yFraction * mViewPortHandler.contentWidth(),
                    mViewPortHandler.contentTop() + xFraction * mViewPortHandler.contentHeight());
        }
        return MPPointF.getInstance(mViewPortHandler.contentLeft() + xFraction * mViewPortHandler.contentWidth(),
                mViewPortHandler.contentBottom() - yFraction * mViewPortHandler.contentHeight());
    }

    /** The value at a pixel position. */
    public MPPointF getValuesByTouchPoint(float px, float py) {
        YAxis axis = valueAxis();
        float xFraction;
        float yFraction;
        if (isHorizontal()) {
            xFraction = (py - mViewPortHandler.contentTop()) / Math.max(1f, mViewPortHandler.contentHeight());
            yFraction = (px - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth());
        } else {
            xFraction = (px - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth());
            yFraction = (mViewPortHandler.contentBottom() - py) / Math.max(1f, mViewPortHandler.contentHeight());
        }
        return MPPointF.getInstance(mXAxis.mAxisMinimum + xFraction * mXAxis.mAxisRange,
                axis.mAxisMinimum + yFraction * axis.mAxisRange);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawAxisLabels(canvas);
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void applyGridStyle(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void applyAxisLineStyle(AxisBase axis) {
        mGridPaint.setColor(axis.getAxisLineColor());
        mGridPaint.setStrokeWidth(axis.getAxisLineWidth());
        mGridPaint.setPathEffect(null);
    }

    /** Grid lines, zero lines and axis lines. */
    private void drawGrid(Canvas c) {
        float left = mViewPortHandler.contentLeft();
        float top = mViewPortHandler.contentTop();
        float right = mViewPortHandler.contentRight();
        float bottom = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            applyGridStyle(mXAxis);
            for (float value : mXAxis.computeEntries()) {
                MPPointF p = getPixelForValues(value, valueAxis().mAxisMinimum);
                if (isHorizontal()) {
                    c.drawLine(left, p.y, right, p.y, mGridPaint);
                } else {
                    c.drawLine(p.x, top, p.x, bottom, mGridPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            if (axis.isDrawGridLinesEnabled()) {
                applyGridStyle(axis);
                for (float value : axis.computeEntries()) {
                    float fraction = axis.mAxisRange == 0 ? 0 : (value - axis.mAxisMinimum) / axis.mAxisRange;
                    if (isHorizontal()) {
                        float x = left + fraction * (right - left);
                        c.drawLine(x, top, x, bottom, mGridPaint);
                    } else {
                        float y = bottom - fraction * (bottom - top);
                        c.drawLine(left, y, right, y, mGridPaint);
                    }
                }
            }
            if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum < 0 && axis.mAxisMaximum > 0) {
                applyAxisLineStyle(axis);
                float fraction = -axis.mAxisMinimum / axis.mAxisRange;
                if (isHorizontal()) {
                    float x = left + fraction * (right - left);
                    c.drawLine(x, top, x, bottom, mGridPaint);
                } else {
                    float y = bottom - fraction * (bottom - top);
                    c.drawLine(left, y, right, y, mGridPaint);
                }
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            applyAxisLineStyle(mXAxis);
            if (isHorizontal()) {
                c.drawLine(left, top, left, bottom, mGridPaint);
            } else {
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
                c.drawLine(left, y, right, y, mGridPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            applyAxisLineStyle(mAxisLeft);
            if (isHorizontal()) {
                c.drawLine(left, top, right, top, mGridPaint);
            } else {
                c.drawLine(left, top, left, bottom, mGridPaint);
            }
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            applyAxisLineStyle(mAxisRight);
            if (isHorizontal()) {
                c.drawLine(left, bottom, right, bottom, mGridPaint);
            } else {
                c.drawLine(right, top, right, bottom, mGridPaint);
            }
        }
    }

    private void applyLabelStyle(AxisBase axis, Paint.Align align) {
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTypeface(axis.getTypeface());
        mLabelPaint.setTextAlign(align);
    }

    private void drawAxisLabels(Canvas c) {
        float left = mViewPortHandler.contentLeft();
        float top = mViewPortHandler.contentTop();
        float right = mViewPortHandler.contentRight();
        float bottom = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            applyLabelStyle(mXAxis, isHorizontal() ? Paint.Align.RIGHT : Paint.Align.CENTER);
            for (float value : mXAxis.computeEntries()) {
                String label = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
                MPPointF p = getPixelForValues(value, valueAxis().mAxisMinimum);
                if (isHorizontal()) {
                    c.drawText(label, left - mXAxis.getXOffset(), p.y + mXAxis.getTextSize() / 3f, mLabelPaint);
                    continue;
                }
                float half = mLabelPaint.measureText(label) / 2f;
                // Every x label is kept inside the view here, and inside the content area when
                // avoid-first-last-clipping is on; MPAndroidChart shifts only the first and last
                // labels, and only with that option on.
                float minX = mXAxis.isAvoidFirstLastClippingEnabled() ? left : 0;
                float maxX = mXAxis.isAvoidFirstLastClippingEnabled() ? right : getWidth();
                float x = Math.max(minX + half, Math.min(maxX - half, p.x));
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                        ? bottom + mXAxis.getYOffset() + mXAxis.getTextSize() : top - mXAxis.getYOffset();
                c.drawText(label, x, y, mLabelPaint);
            }
        }
        drawYAxisLabels(c, mAxisLeft, true, left, top, right, bottom);
        drawYAxisLabels(c, mAxisRight, false, left, top, right, bottom);
    }

    private void drawYAxisLabels(Canvas c, YAxis axis, boolean isLeft, float left, float top, float right, float bottom) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        if (isHorizontal()) {
            applyLabelStyle(axis, Paint.Align.CENTER);
        } else {
            applyLabelStyle(axis, isLeft != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        }
        for (float value : axis.computeEntries()) {
            String label = axis.getValueFormatter().getFormattedValue(value, axis);
            float fraction = axis.mAxisRange == 0 ? 0 : (value - axis.mAxisMinimum) / axis.mAxisRange;
            if (isHorizontal()) {
                float x = left + fraction * (right - left);
                float y = isLeft ? top - axis.getYOffset() : bottom + axis.getYOffset() + axis.getTextSize();
                c.drawText(label, x, y, mLabelPaint);
                continue;
            }
            float y = bottom - fraction * (bottom - top);
            float x = isLeft ? (inside ? left + axis.getXOffset() : left - axis.getXOffset())
                    : (inside ? right - axis.getXOffset() : right + axis.getXOffset());
            c.drawText(label, x, inside ? y - axis.getYOffset() : y + axis.getTextSize() / 3f, mLabelPaint);
        }
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        Entry entry = mData.getEntryForHighlight(highlight);
        if (entry == null) {
            return null;
        }
        MPPointF p = getPixelForValues(entry.getX(), entry.getY() * mAnimator.getPhaseY());
        return new float[]{p.x, p.y};
    }

    /** The entry nearest the touch, by x first. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // There is no distance limit here, so any touch on a chart with entries picks one;
        // MPAndroidChart ignores touches beyond its maximum highlight distance.
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                MPPointF p = getPixelForValues(entry.getX(), entry.getY());
                float along = isHorizontal() ? Math.abs(p.y - y) : Math.abs(p.x - x);
                float across = isHorizontal() ? Math.abs(p.x - x) : Math.abs(p.y - y);
                float distance = along * 1000f + across;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), i);
                }
            }
        }
        return best;
    }
}
