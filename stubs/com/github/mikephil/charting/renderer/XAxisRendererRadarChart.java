// Stand-in for MPAndroidChart's XAxisRendererRadarChart (not served), written from the members the
// project's radar chart uses: one label per spoke, beyond the web's edge.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererRadarChart extends AxisRenderer {
    protected XAxis mXAxis;
    private final RadarChart mRadarChart;

    public XAxisRendererRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
        super(viewPortHandler);
        mXAxis = xAxis;
        mRadarChart = chart;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int labelCount() {
        IRadarDataSet set = mRadarChart.getData() == null ? null : mRadarChart.getData().getMaxEntryCountSet();
        return set == null ? 0 : set.getEntryCount();
    }

    /** Measures the widest and tallest label. */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Rect bounds = new Rect();
        int width = 1;
        int height = 1;
        for (int i = 0; i < labelCount(); i++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);
            mAxisLabelPaint.getTextBounds(label, 0, label.length(), bounds);
            width = Math.max(width, bounds.width());
            height = Math.max(height, bounds.height());
        }
        // Sizes come from each label, unrotated; the library measures the longest label and turns
        // its size by the label rotation angle.
        mXAxis.mLabelRotatedWidth = width;
        mXAxis.mLabelRotatedHeight = height;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        MPPointF center = mRadarChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0, 0);
        float dist = mRadarChart.getFactor() * mRadarChart.getYRange() + mXAxis.mLabelRotatedWidth / 2f;
        for (int i = 0; i < labelCount(); i++) {
            String label = mXAxis.getValueFormatter().getFormattedValue(i, mXAxis);
            Utils.getPosition(center, dist, mRadarChart.getSliceAngle() * i + mRadarChart.getRotationAngle(), out);
            // Labels are drawn unrotated here; the library turns each by the axis's label rotation
            // angle.
            c.drawText(label, out.x, out.y + mXAxis.mLabelRotatedHeight / 2f, mAxisLabelPaint);
        }
    }
}
