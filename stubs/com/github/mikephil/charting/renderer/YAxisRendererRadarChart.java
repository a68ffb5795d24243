// Stand-in for MPAndroidChart's radar y-axis renderer (not served): the ring values along the first spoke.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRendererRadarChart extends AxisRenderer {
    private final YAxis mYAxis;
    private final RadarChart mChart;

    public YAxisRendererRadarChart(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler);
        mYAxis = yAxis;
        mChart = chart;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Empty in this stub; the library's version works out the axis entries and range from min and
     * max.
     */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        MPPointF center = mChart.getCenterOffsets();
        MPPointF out = MPPointF.getInstance(0, 0);
        for (float value : mYAxis.computeEntries()) {
            Utils.getPosition(center, (value - mChart.getYChartMin()) * mChart.getFactor(), mChart.getRotationAngle(), out);
            c.drawText(mYAxis.getValueFormatter().getFormattedValue(value, mYAxis), out.x + mYAxis.getXOffset(), out.y, mAxisLabelPaint);
        }
    }

    /** The stand-in's axes have no limit lines. */
    public void renderLimitLines(Canvas c) {
    }
}
