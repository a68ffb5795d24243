/*
 * Extends LineChart with two optional listeners. After each highlight change, it reports to the
 * selection listener, for every data set, that set's entries at the first highlight's x. Every
 * touch event is passed to the touch listener before the chart handles it, and the chart's own
 * result is returned unchanged.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 数据中心折线图：高亮某个 x 时，把每条线在该 x 上的点报给监听；触摸事件也报给页面，以便拖动时锁住外层滚动
 */
public class DataCenterLineChart extends LineChart {

    private OnChartDataSetSelectedListener dataSetSelectedListener;
    private OnMyTouchEventListener onMyTouchEventListener;

    public DataCenterLineChart(Context context) {
        super(context);
    }

    public DataCenterLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataCenterLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDataSetSelectedListener(OnChartDataSetSelectedListener dataSetSelectedListener) {
        this.dataSetSelectedListener = dataSetSelectedListener;
    }

    public void setOnMyTouchEventListener(OnMyTouchEventListener onMyTouchEventListener) {
        this.onMyTouchEventListener = onMyTouchEventListener;
    }

    @Override
    public void highlightValues(Highlight[] highlights) {
        // The superclass runs first, so valuesToHighlight and the stored highlights reflect the
        // new state before they are checked.
        super.highlightValues(highlights);
        // A cleared highlight reports nothing, so the page keeps the values it shows.
        if (dataSetSelectedListener == null || !valuesToHighlight() || mData == null) {
            return;
        }
        // Only the first highlight's x is used; valuesToHighlight being true means there is at
        // least one. For example, a tap at x=3 on a chart with two lines gives two callbacks, each
        // with that line's entries at 3, possibly an empty list.
        float x = highlights[0].getX();
        for (ILineDataSet dataSet : mData.getDataSets()) {
            List<Entry> entries = dataSet.getEntriesForXValue(x);
            dataSetSelectedListener.onChartDataSetSelected(this, dataSet, entries);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onMyTouchEventListener != null) {
            // The listener sees every event before the chart handles it, and it cannot consume the
            // event.
            onMyTouchEventListener.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public interface OnChartDataSetSelectedListener {
        void onChartDataSetSelected(LineDataProvider lineChart, ILineDataSet dataSet, List<Entry> selectedEntries);
    }

    public interface OnMyTouchEventListener {
        void onTouchEvent(MotionEvent event);
    }
}
