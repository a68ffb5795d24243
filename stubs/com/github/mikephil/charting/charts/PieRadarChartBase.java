// Stand-in for MPAndroidChart's PieRadarChartBase (not served): round charts, turned by a rotation angle
// (degrees, clockwise from 3 o'clock).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected float mRotationAngle;
    protected boolean mRotationEnabled;
    protected float mDragDecelerationFrictionCoef;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRotationAngle = 270f;
        mRotationEnabled = true;
        mDragDecelerationFrictionCoef = 0.9f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    /** Kept for the caller; the stand-in does not turn with a finger. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** Space kept around the circle for labels or highlights, in px. */
    protected abstract float getRequiredBaseOffset();

    @Override
    protected void calculateOffsets() {
        float base = getRequiredBaseOffset();
        mViewPortHandler.restrainViewPort(mExtraLeftOffset + base, mExtraTopOffset + base,
                mExtraRightOffset + base, mExtraBottomOffset + base + mLegendRenderer.getHeight());
    }

    /** Radius of the chart's circle. */
    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    /** The angle (0-360, clockwise from 3 o'clock) of a point around the centre. */
    protected float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) ((angle + 360) % 360);
    }

    protected float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }
}
