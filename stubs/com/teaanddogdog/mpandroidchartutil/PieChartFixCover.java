// Stand-in for PieChartFixCover (com.teaanddogdog, not served): a PieChart whose outside labels do not
// cover each other. The stand-in's PieChart draws labels inside the slices, so it is a plain PieChart.
package com.teaanddogdog.mpandroidchartutil;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartFixCover extends PieChart {

    public PieChartFixCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
