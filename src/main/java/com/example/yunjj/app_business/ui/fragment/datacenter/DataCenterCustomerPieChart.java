/*
 * Adds no behaviour to PieChart. Its three constructors pass context, attributes and style
 * straight to the superclass, so the chart can be built in code or inflated from a layout.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * 数据中心：客户类型饼图
 */
public class DataCenterCustomerPieChart extends PieChart {

    public DataCenterCustomerPieChart(Context context) {
        super(context);
    }

    public DataCenterCustomerPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataCenterCustomerPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
