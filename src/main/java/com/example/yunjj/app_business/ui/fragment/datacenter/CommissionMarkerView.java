/*
 * Draws the tooltip of a commission line chart: a month line above a value line, placed centred
 * above the touched point. refreshContent reads the month from the touched entry's Holder. It then
 * scans every line data set for an entry at the same x, and writes that entry's item name and
 * value into the content text. Chart entries must carry a Holder as their data for either label to
 * change.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.content.Context;
import android.widget.TextView;

import com.example.yunjj.app_business.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.List;

/**
 * 佣金图表标签视图：用于描绘标签
 */
public class CommissionMarkerView extends MarkerView {


    private final TextView tvMonth;
    private final TextView tvContent;


    public CommissionMarkerView(Context context) {

        super(context, R.layout.view_data_center_customer_commission_marker_view);

        tvMonth = findViewById(R.id.tvMonth);
        tvContent = findViewById(R.id.tvCommissionData);


    }

    /**
     * 更新内容（可以通过传入的 Entry 获取到想获取到的数据进行相应的处理）
     *
     * @param e      The selected Entry.
     * @param highlight The corresponding highlight object that contains information
     *                  about the highlighted position such as dataSetIndex etc.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        {
            Object data = e.getData();
            if (data instanceof Holder){
                tvMonth.setText(((Holder) data).month + "月份");
            }
        }

        // 根据当前点击的 x 轴坐标 ，查找所有折线图表中对应的 data 值
        float x = e.getX();
        // Casts the chart data to LineData, so this marker only works on a chart whose data is
        // LineData.
        LineData lineData = (LineData) getChartView().getData();

        List<ILineDataSet> dataSets = lineData.getDataSets();

        // Each data set that has an entry at x rewrites tvContent, so the text that remains comes
        // from the last such set.
        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet iLineDataSet = dataSets.get(i);

            List<Entry> entries = iLineDataSet.getEntriesForXValue(x);
            if (entries.isEmpty()) continue;

            // Only the first entry at that x is used from each set.
            Entry entry = entries.get(0);

            // 配置更新
            configWithEntry(tvContent, entry);
        }

        // Called after the text is set, so the base MarkerView works with the updated content.
        super.refreshContent(e, highlight);
    }


    private void configWithEntry(TextView tv, Entry entry){
        if (tv == null) return;
        if (entry == null) return;

        if (entry.getData() instanceof Holder){
            // Formats as "itemName: value万"; an entry whose data is not a Holder leaves the text
            // unchanged.
            String text = String.format("%s: %s万", ((Holder) entry.getData()).itemName, NumberUtil.formatLast0(entry.getY()));
            tv.setText(text);
        }
    }


    // 重写方法，指定 MarkerView 偏移量，使其显示在顶部
    @Override
    public MPPointF getOffset() {
        // 中线对齐
        MPPointF mpPointF = new MPPointF(-(getWidth() / 2F), -getHeight());
        // For a marker 200 px wide and 80 px tall, the offset is (-100, -80): centred on the point
        // and sitting just above it.
        return mpPointF;
    }


    /**
     * Attached to each Entry as its data; month is shown with "月份" appended, and itemName prefixes
     * the value.
     */
    public static final class Holder {
        final String month;  // 月份，如 1 （且不带单位字符）
        final String itemName;

        public Holder(String month, String itemName) {
            this.month = month;
            this.itemName = itemName;
        }
    }
}
