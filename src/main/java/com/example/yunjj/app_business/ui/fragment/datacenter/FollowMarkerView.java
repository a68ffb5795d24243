/*
 * Marker for a multi-line chart that shows, for the highlighted X, a month and one count line per
 * data set. refreshContent reads the month from the touched entry's Holder. It then walks every
 * data set in the chart's LineData, takes the first entry at the same X, and writes that entry's
 * Holder name, its Y value as a count, and its indicator icon into the matching TextView. Entries
 * whose data is not a Holder are skipped. The chart data must be LineData for the cast to work.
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

import java.util.ArrayList;
import java.util.List;

public class FollowMarkerView extends MarkerView {

    private final TextView tvMonth;     // 月份

    /**
     * Holds the client view, then the visit view. Data set i writes to index i % 2.
     */
    private final List<TextView> textViewList = new ArrayList<>();//每条折线对应的说明

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public FollowMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvMonth = findViewById(R.id.tvMonth);

        TextView tvContentClient = findViewById(R.id.tvContentClient);
        TextView tvContentVisit = findViewById(R.id.tvContentVisit);
        textViewList.add(tvContentClient);
        textViewList.add(tvContentVisit);
    }

    // 数据取自各条折线在同一X值上的entry.getData()
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Object o = e.getData();
        if (o instanceof Holder) {
            Holder holder = (Holder) o;
            // If the entry carries no Holder, the month keeps its previous text.
            tvMonth.setText(holder.month);
        }

        final float x = e.getX();

        // 因为是多条拆线，所以得到所有折线
        List<ILineDataSet> dataSets = ((LineData) getChartView().getData()).getDataSets();

        // 挨个折线处理
        for (int i = 0; i < dataSets.size(); i++) {
            // With more than two data sets the views are reused, so a third set would overwrite
            // the first set's text.
            final TextView textView = textViewList.get(i % textViewList.size());
            ILineDataSet ildInterface = dataSets.get(i);
            // 获取这个X轴的entry
            List<Entry> entryList = ildInterface.getEntriesForXValue(x);
            // A set with no entry at this X leaves its view showing older text.
            if (entryList.isEmpty()) {
                continue;
            }

            Entry entry = entryList.get(0);
            configWithEntry(textView, entry);
        }

        // 修改数据之后再调用，以便按新内容重新布局
        super.refreshContent(e, highlight);
    }

    private void configWithEntry(TextView textView, Entry entry) {
        if (textView == null || entry == null || !(entry.getData() instanceof Holder)) {
            return;
        }

        Holder holder = (Holder) entry.getData();
        // Y is truncated to an int, so a Y of 3.7 with the name "A" gives "A: 3次".
        final String textContent = String.format("%s: %s次", holder.itemName, (int) entry.getY());
        textView.setText(textContent);
        // The icon goes on the left. A resource of 0 shows no icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(holder.indicatorDrawableRes, 0, 0, 0);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker horizontally and puts its bottom edge at the point. A 200×80 marker
        // gets an offset of (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    /**
     * Attached to each Entry as its data, and read by both refreshContent and configWithEntry.
     */
    public static final class Holder {
        final String month;
        final String itemName;
        final int indicatorDrawableRes;

        public Holder(String month,  String itemName, int indicatorDrawableRes) {
            this.month = month;
            this.itemName = itemName;
            this.indicatorDrawableRes = indicatorDrawableRes;
        }
    }
}
