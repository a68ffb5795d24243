/*
 * Configures MPAndroidChart charts for the customer-profile screens through one shared instance.
 * initChart applies the common look for each chart type. setChartData fills a ring-shaped pie
 * chart and a list of legend-like rows inside a FrameLayout. setBarChartData fills a bar chart
 * with text labels under the bars. Pie slices and hint rows take colours from the same static
 * five-colour palette by item index, so they match. Call initChart on a pie chart before
 * setChartData, because the count line is only added when centre text already exists.
 */
package com.example.yunjj.app_business.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.example.yunjj.app_business.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 客源画像：图表管理器
 */
public class CustomerPersonasChartManager {
    /**
     * Fills the static palette with five colours. Pie slices and hint rows both use the item index
     * i % 5, so adding or removing a colour changes both.
     */
    private CustomerPersonasChartManager() {
        COLOR_LIST.add(Color.parseColor("#FF5754"));
        COLOR_LIST.add(App.getApp().getColor(R.color.theme_color));
        COLOR_LIST.add(Color.parseColor("#FFC72D"));
        COLOR_LIST.add(Color.parseColor("#28B3FF"));
        COLOR_LIST.add(Color.parseColor("#FF862D"));
    }

    private final DecimalFormat df = new DecimalFormat("###,###,##0.0");
    private final static List<Integer> COLOR_LIST = new ArrayList<>();

    private static CustomerPersonasChartManager instance;

    /**
     * Creates the instance on first use; that constructor call is also what fills the palette.
     */
    public static CustomerPersonasChartManager getInstance(){
        if(instance == null){
            synchronized (CustomerPersonasChartManager.class){
                instance = new CustomerPersonasChartManager();
            }
        }

        return instance;
    }

    public void initChart(Chart<?> chart, String centerText){

        if(null == chart){
            LogUtil.d("char is null, please check.");
            return;
        }

        // This grey placeholder text shows until data is set.
        chart.setNoDataTextColor(Color.parseColor("#ff999999"));
        chart.setNoDataText("暂无数据");

        //设置图表描述
        chart.setDescription(null);
        //关闭图例
        chart.getLegend().setEnabled(false);


        // Scaling is switched off, so touch gestures cannot zoom the bars.
        if(chart instanceof HorizontalBarChart){

            HorizontalBarChart horizontalBarChart = (HorizontalBarChart) chart;
            //不自动缩放
            horizontalBarChart.setAutoScaleMinMaxEnabled(false);
            horizontalBarChart.setScaleEnabled(false);

        }
        else if(chart instanceof PieChart){

            PieChart pieChart = (PieChart) chart;

            //设置圆环大小
            pieChart.setHoleRadius(60f);
            pieChart.setExtraBottomOffset(5f);
            pieChart.setExtraTopOffset(5f);

            //设置中间文字
            pieChart.setCenterText(centerText);
        }
        else{
            // Any other chart type, including a plain BarChart, gets only the shared settings
            // above.
            LogUtil.d("chart", "no support for the chart of " + chart);
        }

    }

    /**
     * 设置饼状图数据
     * @param chart 规则饼状图
     * @param frameLayout 提示框容器 （显示一些类似于图表的描述）
     * @param list 数据源 （string 就是 提示的内容，int 比重的相对数）
     */
    public void setChartData(Chart<?> chart, FrameLayout frameLayout, List<Pair<String, Integer>> list){
        // 总数，用于计算比重
        int total = 0;

        // Only positive values are summed, and the same values are the only ones that get a slice.
        // For example, values 3, 0 and 1 give a total of 4.
        for(Pair<String, Integer> pair : list){

            if(pair.second > 0){
                total += pair.second;
            }
        }


        // The cast means this method only accepts a PieChart; any other chart throws
        // ClassCastException.
        PieChart pieChart = (PieChart) chart;

        // 有数据，则设置数据个数
        if(total > 0 && pieChart.getCenterText() != null){
            String centerText = pieChart.getCenterText().toString();
            // Only the first line of the existing centre text is kept, so repeated calls replace
            // the count line instead of stacking it. For example, "来源\n8次" becomes "来源\n12次" when
            // the new total is 12. An empty first line falls back to the whole text.
            String[] split = centerText.split("\n");
            String content = centerText;
            if(split.length > 0){
                if(!TextUtils.isEmpty(split[0])){
                    content = split[0];
                }else{
                    content = centerText;
                }
            }
            // A throwaway TextView hosts the span builder. The title is drawn at 10dp in dark grey
            // and the count at 9dp in lighter grey.
            SpanUtils spanUtils = SpanUtils.with(new TextView(chart.getContext()));
            spanUtils.append(content)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .setFontSize(DensityUtil.dp2px(10))
                    .append("\n")
                    .append(total + "次")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .setFontSize(DensityUtil.dp2px(9)).create();

            pieChart.setCenterText(spanUtils.get());
        }

        // 设置饼状图数据
        setPieChart(pieChart, total, list);

        // The rows are hidden only for an empty list. A list of all-zero values still shows its
        // rows, even though the pie draws no slices.
        if(list.isEmpty()){

            frameLayout.setVisibility(View.GONE);
        }
        else{

            frameLayout.setVisibility(View.VISIBLE);

            // 设置提示框
            setHintView(frameLayout, total, list);
        }

    }

    /**
     * 设置提示框
     * @param frameLayout 提示框容器
     * @param total 总数
     * @param list 数据
     */
    private void setHintView(FrameLayout frameLayout, int total, List<Pair<String, Integer>> list){

        // Earlier rows are removed so that repeated calls do not pile up rows.
        frameLayout.removeAllViews();

        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < list.size(); i++){

            Pair<String, Integer> item = list.get(i);

            View inflate = View.inflate(frameLayout.getContext(),R.layout.item_customer_personas_chart_hint, null);


            TextView tvName = inflate.findViewById(R.id.tvName);
            tvName.setText(item.first);


            TextView tvScale = inflate.findViewById(R.id.tvScale);
            // Each row shows the raw count in parentheses, not the percentage the slice uses.
            tvScale.setText("(" + item.second + "次" + ")");

            View vColor = inflate.findViewById(R.id.vColor);
            // The colour comes from the item index i, as in setPieChart, so the sixth item reuses
            // the first colour.
            vColor.setBackgroundColor(COLOR_LIST.get(i % 5));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Rows after the first get a 6dp top gap.
            if (i > 0 ) {
                layoutParams.topMargin = DensityUtil.dp2px(6);
            }

            linearLayout.addView(inflate, layoutParams);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        frameLayout.addView(linearLayout, layoutParams);

    }


    /**
     * 设置饼状图 中间为空心圆环
     * @param pieChart 饼状图
     * @param total 总数 用于算比例
     * @param list 所包含的数据
     */
    private void setPieChart(PieChart pieChart, int total, List<Pair<String, Integer>> list){
        //设置数据
        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // On a null or empty list the method returns before setData, so the chart keeps whatever
        // data it had.
        if(list == null || list.isEmpty()){
            return;
        }

        for(int i = 0; i < list.size(); i++){
            Pair<String, Integer> pair = list.get(i);

            // A slice's value is its share of the total in percent: 3 of a total of 4 gives 75f.
            // Only positive values get here, so total is at least 1 and the division is defined.
            // The colour is taken by the original index i, not the entry index, so a slice keeps
            // its row's colour when earlier items are skipped.
            if(pair.second > 0){
                pieEntries.add(new PieEntry(pair.second * 100f / total, pair.first));
                colors.add(COLOR_LIST.get(i % 5));
            }

        }
        // 设置数据
        PieDataSet pieDataSet = new PieDataSet(pieEntries, null);

        // 不显示文字
        pieDataSet.setDrawValues(false);

        // The colours list is filled in step with pieEntries, one colour per slice in the same
        // order.
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);

        // The data is set first, then the chart is redrawn and the slices animate in over 1000ms.
        pieChart.setData(pieData);

        //关闭标签描述
        pieChart.setDrawEntryLabels(false);


        //更新图表
        pieChart.invalidate();

        //设置图表动画
        pieChart.animateY(1000);
    }
    /**
     * 设置柱状图
     *
     * @param list list中参数描述 string 是X轴标签，int 为柱子的数值
     */
    public void setBarChartData(BarChart barChart, List<Pair<String, Integer>> list) {

        List<BarEntry> values = new ArrayList<>();

        // On a null or empty list the method returns without touching the chart.
        if(null == list || list.isEmpty()){
            return;
        }


        int max = 0;

        String[] xStrs = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            int inputNum = list.get(i).second;
            // Bars sit at x = 1..n. With the axis running from 0 to n + 1, this leaves one empty
            // unit at each end.
            values.add(new BarEntry(i + 1, inputNum));
            xStrs[i] = (list.get(i).first);
            if (inputNum > max) {
                max = inputNum;
            }
        }


        //设置X轴
        XAxis xAxis = barChart.getXAxis();
        //设置X轴的最小值
        xAxis.setAxisMinimum(0);
        //设置X轴的最大值
        xAxis.setAxisMaximum(list.size() + 1);
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // The formatter maps an axis value back to its label. With three items, value 2 gives
        // xStrs[1], while 0 and 4 give "". The cast truncates fractions, so 2.5 would also give
        // xStrs[1].
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (value < 1 || value > xStrs.length) {
                    return "";
                }

                return xStrs[index - 1];
            }
        });

        // The right axis is hidden entirely; only the left axis shows a scale.
        barChart.getAxisRight().setDrawZeroLine(false);
        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawAxisLine(false);

        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawZeroLine(false);
        barChart.getAxisRight().setDrawGridLines(false);

        //设置Y轴
        YAxis yAxis = barChart.getAxisLeft();
        //设置y轴最小值
        yAxis.setAxisMinimum(0);
        //设置y轴最大值
        yAxis.setAxisMaximum(max + 10);
        //设置Y轴的刻度数量
        yAxis.setLabelCount(5, true);

        //设置数据
        BarDataSet barDataSet = new BarDataSet(values, null);
        // All bars share the single theme colour.
        barDataSet.setColors(new int[]{
                        App.getApp().getColor(R.color.theme_color),
                }
        );

        barDataSet.setDrawValues(false);

        barChart.setDrawBarShadow(false);

        barChart.setExtraRightOffset(5f);

        BarData barData = new BarData(barDataSet);
        barChart.setDrawValueAboveBar(true);
        barChart.setData(barData);

        //更新图表
        barChart.invalidate();

        //设置图表动画
        barChart.animateY(1000);
    }

}
