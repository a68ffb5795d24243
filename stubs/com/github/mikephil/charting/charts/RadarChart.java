// Stand-in for MPAndroidChart's RadarChart (not served), written from the project's calls and the fields
// and methods its subclass uses: a web with one spoke per entry, the data sets as shapes over it, and the
// x labels around it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.renderer.YAxisRendererRadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {
    protected YAxis mYAxis;
    protected XAxisRendererRadarChart mXAxisRenderer;
    protected YAxisRendererRadarChart mYAxisRenderer;
    private float mWebLineWidth;
    private float mInnerWebLineWidth;
    private int mWebColor;
    private int mWebColorInner;
    private int mWebAlpha;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis();
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mWebColor = Color.rgb(122, 122, 122);
        mWebColorInner = Color.rgb(122, 122, 122);
        mWebAlpha = 150;
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
        mYAxisRenderer = new YAxisRendererRadarChart(mViewPortHandler, mYAxis, this);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    /** In dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /** Pixels per value unit, from the centre to the web's edge. */
    public float getFactor() {
        // A zero range gets a floor of 1e-6 as the divisor here. The library divides by the axis
        // range as it is.
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f / Math.max(1e-6f, mYAxis.mAxisRange);
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        IRadarDataSet set = mData == null ? null : mData.getMaxEntryCountSet();
        // With no data or no entries this gives 360 here. The library divides by the largest set's
        // entry count without such a guard.
        return 360f / Math.max(1, set == null ? 1 : set.getEntryCount());
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        IRadarDataSet set = mData.getMaxEntryCountSet();
        mXAxis.calculate(0, set == null ? 0 : set.getEntryCount() - 1);
    }

    @Override
    protected float getRequiredBaseOffset() {
        if (mData != null && mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
            return Math.max(mXAxis.mLabelRotatedWidth, mXAxis.mLabelRotatedHeight);
        }
        return Utils.convertDpToPixel(10f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        // The web is drawn on every pass here. The library skips it after setDrawWeb(false).
        mRenderer.drawExtras(canvas);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mYAxisRenderer.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        mLegendRenderer.renderLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The spoke nearest the touch; x is the entry index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IRadarDataSet set = mData.getMaxEntryCountSet();
        if (set == null || set.getEntryCount() == 0) {
            return null;
        }
        // The library's radar highlighter looks across all data sets for the value nearest the
        // touch. Here the set with the most entries is always chosen, and y is left NaN so any
        // entry at that index matches.
        float angle = ((getAngleForPoint(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        int index = Math.round(angle / getSliceAngle()) % set.getEntryCount();
        return new Highlight(index, Float.NaN, mData.getDataSets().indexOf(set));
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        IRadarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        MPPointF out = MPPointF.getInstance(0, 0);
        float dist = (set.getEntryForIndex(index).getY() - getYChartMin()) * getFactor() * mAnimator.getPhaseY();
        Utils.getPosition(getCenterOffsets(), dist, getSliceAngle() * index * mAnimator.getPhaseX() + mRotationAngle, out);
        return new float[]{out.x, out.y};
    }
}
