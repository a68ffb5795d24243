// Stand-in for MPAndroidChart's AxisBase (not served), written from the project's calls: an axis's range,
// its label values and how its labels, grid and line are drawn.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    protected IAxisValueFormatter mAxisValueFormatter;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels;
    protected int mGridColor = 0xFFA0A0A0;
    protected float mGridLineWidth = Utils.convertDpToPixel(1f);
    protected DashPathEffect mGridDashPathEffect;
    protected int mAxisLineColor = 0xFFA0A0A0;
    protected float mAxisLineWidth = Utils.convertDpToPixel(1f);
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mSpaceTop;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Labels sit between the label values instead of on them. */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** In dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    /** Dashes and gaps in px, as DashPathEffect. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    /** The axis line is drawn solid (it has no dash setting here). */
    public void disableAxisLineDashedLine() {
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** In dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = Utils.convertDpToPixel(width);
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: exactly count labels evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    /** The stand-in has no limit lines, so none are drawn behind the data. */
    public boolean isDrawLimitLinesBehindDataEnabled() {
        return false;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            // This default prints whole values without decimals and all others with one decimal.
            // The library's default formatter takes its digit count from the label step it
            // computes for the axis.
            mAxisValueFormatter = (value, axis) -> value == (long) value
                    ? String.valueOf((long) value) : String.format(java.util.Locale.ROOT, "%.1f", value);
        }
        return mAxisValueFormatter;
    }

    /** Sets the range from the data unless fixed by setAxisMinimum/Maximum; spaceTop adds room above. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (!mCustomAxisMax) {
            // Only space above the data is added here. The library's YAxis also leaves a bottom
            // space below the minimum, 10% by default. For example, data from 0 to 50 with
            // spaceTop 0.1 gives an axis from 0 to 55.
            max += Math.abs(max - min) * mSpaceTop;
        }
        if (max - min == 0f) {
            if (!mCustomAxisMax) {
                max += 1f;
            }
            if (!mCustomAxisMin) {
                min -= 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** The values that get a label (and a grid line). */
    public float[] computeEntries() {
        float range = mAxisMaximum - mAxisMinimum;
        if (range <= 0f) {
            return new float[]{mAxisMinimum};
        }
        if (mForceLabels) {
            float[] entries = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                entries[i] = mAxisMinimum + range * i / (mLabelCount - 1);
            }
            return entries;
        }
        double interval = range / (double) mLabelCount;
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        } else {
            double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
            double step = interval / magnitude;
            // Steps are rounded to 1, 2, 5 or 10 times a power of ten. The library only raises a
            // leading digit above 5 to 10 and keeps other steps as they are. For example, a range
            // of 55 over 6 labels gives 9.17, which rounds to 10, so the labels run 0, 10, up to
            // 50.
            interval = (step > 5 ? 10 : step > 2 ? 5 : step > 1 ? 2 : 1) * magnitude;
        }
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        int count = (int) Math.floor((mAxisMaximum - first) / interval + 1e-6) + 1;
        float[] entries = new float[Math.max(count, 0)];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (float) (first + i * interval);
            if (mCenterAxisLabels) {
                entries[i] += (float) interval / 2f;
            }
        }
        return entries;
    }
}
