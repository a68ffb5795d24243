/*
 * Adds no behaviour to HorizontalBarChart. Its three constructors pass context, attributes and
 * style straight to the superclass, so the chart can be built in code or inflated from a layout.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * 数据中心：客户来源横向柱状图
 */
public class DataCenterHorizontalBarChart extends HorizontalBarChart {

    public DataCenterHorizontalBarChart(Context context) {
        super(context);
    }

    public DataCenterHorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataCenterHorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
