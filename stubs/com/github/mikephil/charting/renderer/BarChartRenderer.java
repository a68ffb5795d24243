// Stand-in for MPAndroidChart's BarChartRenderer (not served): draws each bar from 0 to its value (with a
// grey shadow the full height when asked), a lighter bar over a highlighted one, and values at the bars.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart, this stub ignores the x animation phase and draws every bar at once. The
 * shadow uses a fixed grey instead of the set's bar shadow colour, and it spans from 0 to the axis
 * maximum rather than the full content height. A highlighted bar is drawn at a fixed alpha of 120,
 * whatever highlight alpha the set has. Stacked entries get one plain bar each.
 */
public class BarChartRenderer extends DataRenderer {
    protected BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The bar's rectangle from y0 to y1. */
    protected RectF barRect(float x, float y0, float y1) {
        float half = mChart.getData().getBarWidth() / 2f;
        MPPointF a = mChart.getPixelForValues(x - half, y0);
        MPPointF b = mChart.getPixelForValues(x + half, y1);
        return new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        float yMax = mChart.getAxisLeft().isEnabled() ? mChart.getAxisLeft().mAxisMaximum : mChart.getAxisRight().mAxisMaximum;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (mChart.isDrawBarShadowEnabled()) {
                    mRenderPaint.setColor(0xFFD7D7D7);
                    c.drawRect(barRect(entry.getX(), 0f, yMax), mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(barRect(entry.getX(), 0f, entry.getY() * mAnimator.getPhaseY()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getData();
        for (BarDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                RectF bar = barRect(entry.getX(), 0f, entry.getY() * mAnimator.getPhaseY());
                float offset = mValuePaint.getTextSize() / 2f;
                float y = mChart.isDrawValueAboveBarEnabled() ? bar.top - offset : bar.top + offset * 2.5f;
                c.drawText(data.getValueFormatter().getFormattedValue(entry.getY(), entry), bar.centerX(), y, mValuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getData();
        for (Highlight highlight : indices) {
            BarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            Entry entry = data.getEntryForHighlight(highlight);
            if (set == null || entry == null) {
                continue;
            }
            RectF bar = barRect(entry.getX(), 0f, entry.getY() * mAnimator.getPhaseY());
            highlight.setDraw(bar.centerX(), bar.top);
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(120);
            c.drawRect(bar, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }
}
