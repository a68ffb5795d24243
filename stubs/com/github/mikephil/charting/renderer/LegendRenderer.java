// Stand-in for MPAndroidChart's LegendRenderer (not served): a colour square and the label of each data
// set, along the chart's bottom edge.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * MPAndroidChart places legend entries by the legend's alignment, orientation and form settings,
 * and can wrap them. This stub always draws one left-to-right row along the bottom edge, with a
 * square and a label for each data set that has a non-empty label, and never wraps.
 */
public class LegendRenderer extends Renderer {
    private final Legend mLegend;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartData<?> mData;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
    }

    public void setData(ChartData<?> data) {
        mData = data;
    }

    /** The height the legend takes at the bottom, 0 when off. */
    public float getHeight() {
        return mLegend.isEnabled() && mData != null ? mLegend.getTextSize() + 2 * mLegend.getYOffset() : 0f;
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        mPaint.setTextSize(mLegend.getTextSize());
        float size = mLegend.getTextSize();
        float x = mLegend.getXOffset();
        float y = mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            mPaint.setColor(set.getColor());
            c.drawRect(x, y - size, x + size, y, mPaint);
            x += size * 1.5f;
            mPaint.setColor(mLegend.getTextColor());
            c.drawText(set.getLabel(), x, y, mPaint);
            x += mPaint.measureText(set.getLabel()) + size * 1.5f;
        }
    }
}
