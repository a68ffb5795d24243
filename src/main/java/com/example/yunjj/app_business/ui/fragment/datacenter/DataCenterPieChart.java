/*
 * Adds no behaviour to PieChart. Its three constructors pass context, attributes and style
 * straight to the superclass, so the chart can be built in code or inflated from a layout.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * 数据中心：咨询占比饼图
 */
public class DataCenterPieChart extends PieChart {

    public DataCenterPieChart(Context context) {
        super(context);
    }

    public DataCenterPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataCenterPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
