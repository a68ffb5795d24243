/*
 * Shows customer statistics as a grid of five counts, a pie chart of platform versus non-platform
 * shares, a horizontal bar chart of customer sources and a line chart of follow-up trends.
 * initView creates the profile adapter, subscribes to the view model's ownerCrmData and styles the
 * three charts once. Every successful result then goes through processOwnerCrmData, which refills
 * the grid and swaps each chart's data and axis ranges in turn. Changing the date filter only asks
 * the view model to reload, and the new result arrives through the same observer. The trend chart
 * keeps its date labels in a field shared by the axis formatter and the marker payloads, and a
 * handler runnable clears its highlight three seconds after it is drawn.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterOwnerCrmModel;
import cn.calmeto.http.model.DataCenterValueBean;
import cn.calmeto.http.model.bean.ChartVOBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentDataCenterCustomerBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.NumberUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The generic argument types the inherited binding field, and dataCenterViewModel, getHandler,
 * getAppColor, initRecyclerView and handleDefaultLoad are inherited members used throughout.
 */
public class DataCenterCustomerFragment extends DataCenterBaseFragment<FragmentDataCenterCustomerBinding> {
    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflated binding is stored in the inherited field before it is returned, because
        // every view and chart access below reads binding.
        binding = FragmentDataCenterCustomerBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public TextView getFilterDateText() {
        // Hands this layout's date filter label to the inherited date-filter handling.
        return binding.tvFilterDate;
    }

    @Override
    public ImageView getFilterDateImg() {
        return binding.ivFilterDate;
    }

    @Override
    public void doWhenFilterDateChanged() {
        // Only triggers a reload; the result comes back through the observer registered in
        // initObserver, which redraws every section.
        dataCenterViewModel.getOwnerCrmData();
    }

    /**
     * A zero count is shown as "--" instead of "0", so 0 and 5 render as "--" and "5".
     */
    private String formatNumber(int number) {
        return number == 0 ? "--" : String.valueOf(number);
    }

    /**
     * Profile grid adapter, created in initView and refilled with a new list on each result by
     * processProfileData.
     */
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterProfile;

    /**
     * Sources kept by the filter in processSourceData; the bar chart's x-axis formatter reads this
     * list at draw time, so its order must match the bar entries.
     */
    private final List<DataCenterOwnerCrmModel.SourceBean> usefulSourceList = new ArrayList<>();

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        adapterProfile = initRecyclerView(
                binding.recyclerViewProfile,
                false
        );
        initObserver();
        // Chart styling is applied once here; the process methods later only replace data and axis
        // ranges.
        initAllCharts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops every pending callback on the handler, including the delayed highlight dismissal,
        // so it cannot run after the view is destroyed.
        getHandler().removeCallbacksAndMessages(null);
    }

    private void initAllCharts() {
        initPieChartType();
        initHorizontalBarChartSource();
        initChartFollow();
    }

    /**
     * Styles the follow-trend line chart: no legend or description, drag and tap highlighting on,
     * scaling and pinch zoom off, a marker view for the highlighted point and only a left y axis.
     */
    private void initChartFollow() {
        DataCenterFollowLineChart chart = binding.chartFollow;
        chart.setVisibility(View.VISIBLE);
        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("\u6682\u65e0\u6570\u636e");
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setBackgroundColor(Color.TRANSPARENT);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // 设置额外边距（控制内容与边界的距离）
        // 下边距
        float bottomOffset = 15;
        chart.setExtraBottomOffset(bottomOffset);
        // 左边距
        float leftOffset = 9;
        chart.setExtraLeftOffset(leftOffset);

        // 标记
        FollowMarkerView mv = new FollowMarkerView(
                getContext(),
                R.layout.view_data_center_customer_follow_marker_view
        );
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDrawMarkers(true);

        // Each drawn highlight cancels the pending dismissal and posts it again, so the highlight
        // lasts 3000 ms after the latest one; two taps one second apart clear it three seconds
        // after the second tap.
        chart.setOnDrawHighlightListener(() -> {
            getHandler().removeCallbacks(dismissFollowTrendHighlightRunnable);
            getHandler().postDelayed(dismissFollowTrendHighlightRunnable, 3000);
        });

        // Uses the chart's own touch hook to keep the outer pager and scroll view from taking over
        // while the user drags along the line.
        chart.setOnMyTouchEventListener(event -> {
            // 拖动图表时禁止ViewPager及外层滚动，其余情况恢复滚动。
            int action = event.getAction();
            // Masking strips the pointer index bits, so a move event with several fingers still
            // compares equal to ACTION_MOVE.
            action = action & MotionEvent.ACTION_MASK;
            boolean moving = action == MotionEvent.ACTION_MOVE;

            dataCenterViewModel.viewPageCanScroll.setValue(!moving);
            // Only a move disables outer scrolling; down, up and cancel all turn it back on, so
            // lifting the finger restores page swiping.
            if (moving) {
                dataCenterViewModel.viewPageCanScroll.setValue(false);
                binding.nestedScrollView.setScrollingEnabled(false);
            } else {
                dataCenterViewModel.viewPageCanScroll.setValue(true);
                binding.nestedScrollView.setScrollingEnabled(true);
            }
        });

        // Only the look of the x axis is set here; its labels come from the formatter installed in
        // processTrendData.
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#EEEEEE"));

        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(9);

        xAxis.setYOffset(5.5f);

        YAxis yAxisLeft = chart.getAxisLeft();
        chart.getAxisRight().setEnabled(false); // 禁用右侧Y轴


        yAxisLeft.disableAxisLineDashedLine();
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setGridColor(Color.parseColor("#EEEEEE"));
        yAxisLeft.setGridLineWidth(0.5f);
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setAxisLineWidth(0.5f);
        yAxisLeft.setAxisLineColor(Color.parseColor("#EEEEEE"));

        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setTextColor(Color.parseColor("#666666"));
        yAxisLeft.setTextSize(12);
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        yAxisLeft.setXOffset(7f);
    }

    /**
     * Wraps the built data sets in one LineData, replaces the chart data and animates both axes
     * for ANIMATION_TIME milliseconds.
     */
    private void setFollowTrendData(LineChart chart, ChartVOBean chartData) {
        if (chart == null) {
            return;
        }

        LineData lineData = new LineData(getFollowTrendLineDataSet(chartData));
        chart.setData(lineData);
        chart.invalidate();// 刷新显示
        chart.animateXY(ANIMATION_TIME, ANIMATION_TIME);
    }

    /**
     * Builds one FollowLineDataSet per series in yList. Each point is placed at x equal to its
     * index j in yValue, and its payload Holder carries the date text, series name and icon that
     * the marker view shows when the point is highlighted.
     */
    private List<ILineDataSet> getFollowTrendLineDataSet(ChartVOBean chartData) {
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        // Null chart data or no series yields an empty list; processTrendData already rejects a
        // null yList before calling here.
        if (chartData == null || chartData.yList.isEmpty()) {
            return lineDataSets;
        }


        // Colours and icons alternate by series index: series 0 uses the theme colour with the
        // blue icon, series 1 the yellow pair, series 2 wraps back to the theme colour.
        int[] colors = {
                getAppColor(R.color.theme_color),
                Color.parseColor("#FFC421"),
        };
        int[] icons = {
                R.mipmap.ic_data_center_customer_follow_blue_small,
                R.mipmap.ic_data_center_customer_follow_yellow_small,
        };

        // Starting at -1 and incrementing first gives the first series index 0.
        int i = -1;
        for (ChartVOBean.YListBean yList : chartData.yList) {
            i++;

            int color = colors[i % 2];
            int icon = icons[i % 2];

            // 创建数据点
            ArrayList<Entry> values = new ArrayList<>();
            for (int j = 0; j < yList.yValue.size(); j++) {
                Object yValue = yList.yValue.get(j);

                // Each value goes through its string form into BigDecimal, so numbers and numeric
                // strings both parse; a value that fails is skipped, but later points keep their
                // own j, leaving a gap rather than shifting positions: values "3", "x", "5" give
                // entries at x = 0 and x = 2.
                try {
                    String yValueStr = yValue.toString();
                    BigDecimal yValueBigDecimal = new BigDecimal(yValueStr);

                    String xText = "";
                    // processTrendData fills the date list before this runs; the modulo keeps the
                    // lookup in range when a series has more points than dates, e.g. 5 dates and j
                    // = 6 gives date index 1.
                    if (!this.followTrendDateList.isEmpty()) {
                        int index = j;
                        index = (index % this.followTrendDateList.size());
                        xText = this.followTrendDateList.get(index);
                    }

                    FollowMarkerView.Holder data = new FollowMarkerView.Holder(
                            xText,
                            yList.itemName,
                            icon
                    );
                    float yValueFloat = yValueBigDecimal.floatValue();
                    values.add(new Entry(j, yValueFloat, data));
                } catch (NumberFormatException e) {
                    // 无法解析的值直接跳过
                }
            }

            ///////////////////////////////////////////////////////////////////

            Bitmap bitmap = null;
            // Without a context the bitmap stays null and the data set is built without an icon
            // bitmap.
            if (getContext() != null) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
                bitmap = drawableToBitmap(drawable);
            }

            LineDataSet set = new FollowLineDataSet(
                    values,
                    yList.itemName,
                    bitmap
            );

            // Smooth horizontal Bezier curve with value labels off and small solid circles of
            // radius 2 at each point.
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            set.setDrawValues(false);
            set.setColor(color);
            set.setCircleColor(color);
            set.setCircleColorHole(Color.parseColor("#FFFFFF"));

            set.setLineWidth(1f);
            set.setCircleRadius(2);
            set.setDrawCircleHole(false);


            // Only a vertical highlight line is drawn, marking the highlighted date column across
            // the chart.
            set.setDrawVerticalHighlightIndicator(true);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setHighLightColor(Color.parseColor("#999999"));
            set.setHighlightLineWidth(1f);

            lineDataSets.add(set);
        }
        return lineDataSets;
    }

    /**
     * Renders a drawable into a new bitmap at its intrinsic size. Opaque drawables use RGB_565,
     * which takes half the memory of ARGB_8888; anything with transparency uses ARGB_8888 so the
     * alpha channel is kept.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap before drawing; otherwise the drawable would draw at
        // whatever bounds it already had.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Date labels for the trend chart, read by the x-axis formatter and by the marker payloads;
     * replaced on each trend result.
     */
    private final List<String> followTrendDateList = new ArrayList<>();

    /**
     * Sets the trend chart's x labels and y range, then hands the data to setFollowTrendData. The
     * date list must be filled before the data sets are built, since each point's marker text is
     * taken from it.
     */
    private void processTrendData(DataCenterOwnerCrmModel data) {
        ChartVOBean chartData = data.trendList;
        // With no series the method returns before touching the date list or the chart.
        if (chartData == null || chartData.yList == null || chartData.yList.isEmpty()) {
            return;
        }

        followTrendDateList.clear();
        followTrendDateList.addAll(chartData.xValue);


        XAxis xAxis = binding.chartFollow.getXAxis();
        // Maps an axis value to a date by truncating it to int and wrapping by the list size; with
        // 7 dates, x = 8 shows the date at index 1.
        xAxis.setValueFormatter((value, axis) -> {
            if (followTrendDateList.isEmpty()) {
                return "";
            }
            int index = (int) value;
            index = (index % followTrendDateList.size());
            return followTrendDateList.get(index);
        });
        // A step of 1 from x = 0 with a forced label count equal to the number of dates spreads
        // exactly that many labels across the axis.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelCount(followTrendDateList.size(), true);

        // Scans every parsable value of every series for the largest one; values that fail to
        // parse are ignored, as in the data-set builder.
        float minY = Float.MAX_VALUE;
        float maxY = Float.MIN_VALUE;
        for (ChartVOBean.YListBean yList : chartData.yList) {
            for (int j = 0; j < yList.yValue.size(); j++) {
                Object yValue = yList.yValue.get(j);
                try {
                    String yValueStr = yValue.toString();
                    BigDecimal yValueBigDecimal = new BigDecimal(yValueStr);
                    maxY = Math.max(yValueBigDecimal.floatValue(), maxY);
                    minY = Math.min(yValueBigDecimal.floatValue(), minY);
                } catch (NumberFormatException e) {

                }
            }
        }

        YAxis yAxisLeft = binding.chartFollow.getAxisLeft();

        // Adds 10 % headroom with a floor of 1: a maximum of 10 becomes 11, and if every value is
        // 0 or none parses the axis maximum ends at 1.
        maxY = maxY * 1.1f;
        if (maxY < 1) {
            maxY = 1;
        }

        yAxisLeft.setAxisMaximum(maxY);
        // The axis always starts at 0, whatever the smallest value is.
        yAxisLeft.setAxisMinimum(0f);
        // Below 6 the forced label count follows the rounded maximum, so maxY 3.3 gives (int) 3.8
        // = 3 labels and maxY 1 gives 1; from 6 up there are always 6.
        if (maxY < 6){
            yAxisLeft.setLabelCount((int)(maxY+0.5f), true);
        } else {
            yAxisLeft.setLabelCount(6, true);
        }
        // Labels are truncated to int, so a forced label at 2.2 reads 2.
        yAxisLeft.setValueFormatter((value, axis) -> {
            int num = (int) value;
            return String.valueOf(num);
        });

        setFollowTrendData(binding.chartFollow, chartData);
    }

    /**
     * Styles the source bar chart: no highlighting by tap or drag, no legend, scaling off. On this
     * horizontal chart the x axis lists source names, the right y axis shows the counts and the
     * left y axis is hidden.
     */
    private void initHorizontalBarChartSource() {
        // 来源图表
        HorizontalBarChart chart = binding.barChartSource;

        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("\u6682\u65e0\u6570\u636e");

        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        // 禁用缩放
        chart.setAutoScaleMinMaxEnabled(true);
        chart.setScaleEnabled(false);

        // 隐藏柱子阴影
        chart.setDrawBarShadow(false);


        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);


        // 隐藏底部图例提示
        chart.getLegend().setEnabled(false);


        // 设置额外边距（控制内容与边界的距离）
        // 下边距
        float bottomOffset = 25;
        chart.setExtraBottomOffset(bottomOffset);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴在底部

        xAxis.setTextSize(11);
        xAxis.setTextColor(getAppColor(R.color.color_666666));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisLineColor(getAppColor(R.color.color_eee));
        xAxis.setAxisLineWidth(0.5f);

        xAxis.setXOffset(8);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setEnabled(false);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0f);

        // The right axis is the visible count axis; spaceTop 0 adds no padding above the maximum
        // set in processSourceData.
        YAxis axisRight = chart.getAxisRight();
        axisRight.setTextSize(11);
        axisRight.setTextColor(getAppColor(R.color.color_666666));
        axisRight.setDrawAxisLine(true);
        axisRight.setDrawGridLines(false);
        axisRight.setAxisMinimum((float) 0);
        axisRight.setAxisLineColor(getAppColor(R.color.color_eee));
        axisRight.setAxisLineWidth(0.5f);
        axisRight.setSpaceTop(0f);

        axisRight.setYOffset(-3f);

        // 让柱子完整显示在图表内
        chart.setFitBars(true);
    }

    /**
     * Rebuilds the source bar chart. Missing or fully filtered input clears the chart so the
     * no-data text shows; otherwise each kept source becomes one bar.
     */
    private void processSourceData(DataCenterOwnerCrmModel data) {
        BarChart chart = binding.barChartSource;

        if (data.sourceList == null || data.sourceList.isEmpty()) {
            chart.setData(null);
            chart.invalidate();
            return;
        }

        usefulSourceList.clear();
        for (DataCenterOwnerCrmModel.SourceBean source : data.sourceList) {
            // Null entries and negative counts are dropped; zero counts are kept and give a
            // labelled slot with an empty bar.
            if (source == null || source.num < 0) {
                continue;
            }
            usefulSourceList.add(source);
        }

        if (usefulSourceList.isEmpty()) {
            chart.setData(null);
            chart.invalidate();
            return;
        }

        List<BarEntry> entries = new ArrayList<>();
        float maxNum = Float.MIN_VALUE;
        // Bars sit 10 units apart at x = 0, 10, 20 and so on; i is declared outside the loop
        // because its final value places one more entry after the loop.
        int i = 0;
        for (; i < usefulSourceList.size(); i++) {
            DataCenterOwnerCrmModel.SourceBean source = usefulSourceList.get(i);
            maxNum = Math.max(source.num, maxNum);
            final int index = i;
            BarEntry entry = new BarEntry(index * 10, source.num);
            entries.add(entry);
        }
        // A zero-height entry one slot past the last source extends the x range: three sources
        // give bars at 0, 10 and 20 and this entry at 30, whose label resolves to empty text.
        BarEntry entry = new BarEntry(i * 10, 0);
        entries.add(entry);


        XAxis xAxis = chart.getXAxis();

        // 确保X轴显示所有标签
        float minX = 0;
        xAxis.setAxisMinimum(minX);
        // One label per kept source, without forcing, so label positions may still fall between
        // bars.
        xAxis.setLabelCount(usefulSourceList.size());
        // 自定义X轴标签
        xAxis.setValueFormatter((value, axis) -> {
            if (value < 0) {
                return "";
            }
            // Dividing by the 10-unit spacing gives the list index, so x = 20 maps to index 2;
            // values below 0 or past the list get no label.
            int index = (int) (value / 10f);
            if (index < 0 || index >= usefulSourceList.size()) {
                return "";
            }
            DataCenterOwnerCrmModel.SourceBean source = usefulSourceList.get(index);
            return source.sourceStr;
        });


        // Floor of 2 for the count axis: if every count is 0 or 1 the axis still runs from 0 to 2
        // in steps of 1.
        if (maxNum < 2) {
            maxNum = 2;
        }
        YAxis axisRight = chart.getAxisRight();
        float maxY = maxNum;
        axisRight.setAxisMaximum(maxY);
        axisRight.setAxisMinimum(0);
        axisRight.setGranularity(1);


        // A null label is acceptable here because the legend is disabled in
        // initHorizontalBarChartSource.
        BarDataSet dataSet = new BarDataSet(entries, null);

        dataSet.setColor(getAppColor(R.color.theme_color));
        dataSet.setDrawValues(false);

        BarData barData = new BarData(dataSet);
        // A width of 4 inside each 10-unit slot leaves a visible gap between neighbouring bars.
        barData.setBarWidth(4f); // 柱子宽度

        chart.setData(barData);
        chart.invalidate();
        chart.animateXY(ANIMATION_TIME, ANIMATION_TIME);
    }

    /**
     * Styles the type pie chart: no touch, rotation, hole, centre text, legend or entry labels,
     * with values shown as percentages of the total.
     */
    private void initPieChartType() {
        PieChart chart = binding.pieChartType;

        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("\u6682\u65e0\u6570\u636e");

        //不显示描述文字
        chart.getDescription().setEnabled(false);
        //是否可以点击
        chart.setTouchEnabled(false);
        //是否显示中间的空心
        chart.setDrawHoleEnabled(false);
        //是否绘制中间的文本，false则不绘制
        chart.setDrawCenterText(false);

        //图表是否可以旋转
        chart.setRotationEnabled(false);
        //设置是否显示百分比
        chart.setUsePercentValues(true);
        //不显示描述文字
        chart.getDescription().setEnabled(false);

        //是否绘制饼图每个区块对应的文本，false则不绘制
        chart.setDrawEntryLabels(false);
        //字体颜色
        chart.setEntryLabelColor(Color.WHITE);
        //字体大小
        chart.setEntryLabelTextSize(12f);
        //字体样式
        chart.setEntryLabelTypeface(Typeface.DEFAULT);

        chart.setExtraOffsets(0, 0, 0, 8);  // 左、上、右、下

        // 设置背景透明
        chart.setBackgroundColor(Color.TRANSPARENT);

        // 旋转底盘增加摩擦力，缓慢停
        chart.setDragDecelerationFrictionCoef(0.75f);

        //隐藏图例
        chart.getLegend().setEnabled(false);
    }

    /**
     * Builds the pie from two percentage strings; "%" and "--" are removed before
     * NumberUtil.toFloat, so "35%" is passed on as "35".
     */
    private void processTypeData(DataCenterOwnerCrmModel data) {
        PieChart chart = binding.pieChartType;

        float packRatio = NumberUtil.toFloat(data.notPlatformPer.replace("%", "").replace("--", ""));
        float serverRatio = NumberUtil.toFloat(data.platformPer.replace("%", "").replace("--", ""));
        // When neither share is positive the chart is cleared so its no-data text shows.
        if (packRatio <= 0 && serverRatio <= 0) {
            chart.setData(null);
            chart.invalidate();
            return;
        }

        List<PieEntry> valuesList = new ArrayList<>();
        List<Integer> colorsList = new ArrayList<>();

        // Only positive shares become slices, platform first, and each colour is added alongside
        // its slice so the colour list index matches the slice index; 30% and 70% give two slices,
        // 0% and 100% only one.
        if (serverRatio > 0) {
            valuesList.add(new PieEntry(serverRatio, "\u5e73\u53f0\u5ba2\u6237"));
            colorsList.add(getAppColor(R.color.theme_color));
        }

        if (packRatio > 0) {
            valuesList.add(new PieEntry(packRatio, "\u975e\u5e73\u53f0\u5ba2\u6237"));
            colorsList.add(Color.parseColor("#FF7B79"));
        }

        // The empty label is never shown because the legend is disabled.
        PieDataSet pieDataSet = new PieDataSet(valuesList, "");

        //设置是否显示区块文本和显示样式
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        //设置颜色
        pieDataSet.setColors(colorsList);

        pieDataSet.setDrawValues(true);

        pieDataSet.setValueTextSize(14f);//设置百分比数字大小
        pieDataSet.setValueTextColor(Color.WHITE);//设置百分比数字颜色
        pieDataSet.setValueTypeface(Typeface.DEFAULT);//设置百分比数字字体

        pieDataSet.setValueLinePart1Length(0f);//设置线的长度，最好为0，否则看不到效果
        pieDataSet.setValueLinePart2Length(0f);
        pieDataSet.setValueLinePart1OffsetPercentage(80f);//百分比显示在圆的内侧 ，70-90
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        pieDataSet.setSliceSpace(0f);//区块之间的间距,默认值为1f
        pieDataSet.setSelectionShift(2f);//设置点击区块后的放大距离,默认值为12f

        PieData pieData = new PieData(pieDataSet);

        // With percent values on, each slice shows its share of the sum rather than the raw input,
        // so inputs 20 and 20 read as 50 each; the pattern has no decimal places, so 33.3 shows as
        // 33 before PercentFormatter's percent sign.
        DecimalFormat format = new DecimalFormat("###,###,##0");
        pieData.setValueFormatter(new PercentFormatter(format));

        chart.setData(pieData);
        chart.invalidate();
        chart.animateXY(ANIMATION_TIME, ANIMATION_TIME);
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        return null;
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> data) {

    }

    /**
     * Fills the profile grid with five name and value pairs in a fixed order; each count goes
     * through formatNumber, so zeros display as "--".
     */
    private void processProfileData(DataCenterOwnerCrmModel data) {
        List<DataCenterValueBean> list = new ArrayList<>();

        DataCenterValueBean visitor = new DataCenterValueBean();
        visitor.valueName = "\u65b0\u589e\u8bbf\u5ba2";
        visitor.value = formatNumber(data.newVisitor);
        list.add(visitor);

        DataCenterValueBean pubCustomer = new DataCenterValueBean();
        pubCustomer.valueName = "\u65b0\u589e\u516c\u5ba2";
        pubCustomer.value = formatNumber(data.newPubCustomer);
        list.add(pubCustomer);

        DataCenterValueBean customer = new DataCenterValueBean();
        customer.valueName = "\u65b0\u589e\u5ba2\u6237";
        customer.value = formatNumber(data.newCustomer);
        list.add(customer);

        DataCenterValueBean customers = new DataCenterValueBean();
        customers.valueName = "\u5ba2\u6237\u6570\u91cf";
        customers.value = formatNumber(data.customers);
        list.add(customers);

        DataCenterValueBean follows = new DataCenterValueBean();
        follows.valueName = "\u8ddf\u8fdb\u6b21\u6570";
        follows.value = formatNumber(data.follows);
        list.add(follows);

        // setList replaces the adapter's whole list, so the grid never keeps items from an earlier
        // result.
        adapterProfile.setList(list);
    }

    /**
     * Null data is ignored; otherwise every section is redrawn from the same model, with the trend
     * chart last.
     */
    private void processOwnerCrmData(DataCenterOwnerCrmModel data) {
        if (data == null) {
            return;
        }
        processProfileData(data);
        processTypeData(data);
        processSourceData(data);
        processTrendData(data);
    }

    private void initObserver() {
        // 负责人 - 数据运营统计 - 客户 数据获取
        dataCenterViewModel.ownerCrmData.observe(getViewLifecycleOwner(), result -> {
            // handleDefaultLoad runs for every state, including loading; data is used only after
            // loading has ended and the request succeeded with a non-null body.
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }
            if (result.isSuccess() && result.getData() != null) {
                processOwnerCrmData(result.getData());
            }
        });
    }


    /**
     * Clears the trend chart highlight, which also hides its marker; the null check skips the call
     * when the binding is not set.
     */
    private final Runnable dismissFollowTrendHighlightRunnable = () -> {
        if (binding != null) {
            binding.chartFollow.highlightValue(null);
        }
    };

    /**
     * Duration in milliseconds for the X and Y animation of every chart.
     */
    private static final int ANIMATION_TIME = 1500;
}
