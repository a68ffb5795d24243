// Stand-in for MPAndroidChart's PieChart (not served), written from the project's calls: slices, an
// optional hole with text in it, values and labels inside the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends PieRadarChartBase<PieData> {
    protected float mHoleRadiusPercent;
    protected float mTransparentCircleRadiusPercent;
    protected boolean mDrawHole;
    protected int mHoleColor;
    protected int mTransparentCircleColor;
    protected int mTransparentCircleAlpha;
    protected CharSequence mCenterText;
    protected boolean mDrawCenterText;
    protected boolean mUsePercentValues;
    protected boolean mDrawEntryLabels;
    protected int mEntryLabelColor;
    protected float mEntryLabelTextSize;
    protected Typeface mEntryLabelTypeface;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mDrawHole = true;
        mHoleColor = Color.WHITE;
        mTransparentCircleColor = Color.WHITE;
        mTransparentCircleAlpha = 105;
        mCenterText = "";
        mDrawCenterText = true;
        mDrawEntryLabels = true;
        mEntryLabelColor = Color.WHITE;
        mEntryLabelTextSize = Utils.convertDpToPixel(13f);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** The transparent ring's colour with its alpha. */
    public int getTransparentCircleColor() {
        return (mTransparentCircleColor & 0x00FFFFFF) | (mTransparentCircleAlpha << 24);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    /** Values are shown as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public int getEntryLabelColor() {
        return mEntryLabelColor;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }

    public float getEntryLabelTextSize() {
        return mEntryLabelTextSize;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    public Typeface getEntryLabelTypeface() {
        return mEntryLabelTypeface;
    }

    /** The square the circle is drawn in. */
    public RectF getCircleBox() {
        MPPointF c = getCenterOffsets();
        float r = getRadius();
        return new RectF(c.x - r, c.y - r, c.x + r, c.y + r);
    }

    /**
     * The stub leaves this empty, where MPAndroidChart works out the slice angles. Here
     * getIndexForAngle and getMarkerPosition derive them from the values on each call.
     */
    @Override
    protected void calcMinMax() {
    }

    @Override
    protected float getRequiredBaseOffset() {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        return Utils.convertDpToPixel(5f) + (set == null ? 0f : set.getSelectionShift());
    }

    /** Highlights use the slice index as x. */
    public int getIndexForAngle(float angle) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            start += set.getEntryForIndex(i).getY() / sum * 360f;
            if (a < start) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (distanceToCenter(x, y) > getRadius() || mData.getYValueSum() <= 0) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0) {
            return null;
        }
        return new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(), 0);
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        PieDataSet set = mData.getDataSet();
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        float sum = mData.getYValueSum();
        float start = mRotationAngle;
        for (int i = 0; i < index; i++) {
            start += set.getEntryForIndex(i).getY() / sum * 360f;
        }
        float middle = start + set.getEntryForIndex(index).getY() / sum * 180f;
        MPPointF out = MPPointF.getInstance(0, 0);
        // The stub places the marker at 0.75 of the radius whatever the hole. MPAndroidChart puts
        // it midway across the ring when the hole is drawn, which is 0.75 for the default 50%
        // hole, and at 0.64 of the radius without a hole.
        Utils.getPosition(getCenterOffsets(), getRadius() * 0.75f, middle, out);
        return new float[]{out.x, out.y};
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // Unlike MPAndroidChart, no drawHighlighted call follows drawData, so a highlighted slice
        // is not drawn pushed out by the selection shift; only the marker shows it.
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }
}
