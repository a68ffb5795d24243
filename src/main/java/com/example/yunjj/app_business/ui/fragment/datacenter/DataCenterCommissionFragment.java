/*
 * Shows the commission page of the data center: three tappable commission totals, two plain
 * sub-amounts, and a line chart of the commission trend. initView configures the chart once,
 * starts observing the view model's commission result, wires the tap handlers and then requests
 * data; a filter-date change requests it again. Each successful result fills the text views, then
 * processTrendData fits the axes to the values and setFollowTrendData builds one line per series.
 * The shared followTrendDateList holds the x labels and must be filled before the data sets are
 * built, because both the axis formatter and each entry's marker holder read it.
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
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DataCenterCommissionModel;
import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.bean.ChartVOBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentDataCenterCommissionBinding;
import com.example.yunjj.app_business.ui.activity.deal.TradePageListActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心-佣金 页面
 */
public class DataCenterCommissionFragment extends DataCenterBaseFragment<FragmentDataCenterCommissionBinding> {
    /**
     * Duration in milliseconds passed to animateXY for both the X and the Y animation whenever new
     * chart data is set.
     */
    private static final int ANIMATION_TIME = 1500;
    // 用于设置 X轴 对应的值
    private final List<String> followTrendDateList = new ArrayList<>();

    /**
     * Posted with a delay by the highlight listener, so it checks binding for null in case the
     * view is gone when it runs.
     */
    private final Runnable dismissFollowTrendHighlightRunnable = () -> {
        if (binding != null) binding.chart.highlightValue(null);
    };

    @Override
    public void doWhenFilterDateChanged() {
        // A new filter date only triggers a fresh request; the page itself is redrawn by the
        // commissionData observer.
        dataCenterViewModel.getCommissionData();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentDataCenterCommissionBinding.inflate(inflater);
        return binding;
    }


    @Override
    public void initView(View view) {
        // Chart setup runs before the observer is registered, so the first result always lands on
        // a fully configured chart.
        super.initView(view);

        initChartFollow();

        initObserve();
        initListener();

        dataCenterViewModel.getCommissionData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every pending post on the handler, including a queued highlight dismissal, so
        // nothing touches the chart after the view is destroyed.
        getHandler().removeCallbacksAndMessages(null);
    }

    private void initListener() {
        // 总佣金
        binding.tvTotalCommission.setOnClickListener(v -> {
            // Taps rejected by the debounce helper return early, so a quick double tap opens the
            // trade list only once.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Passes null instead of a status list, unlike the two handlers below, together with
            // the currently selected owner department id.
            TradePageListActivity.start(
                    getContext(),
                    true,
                    null,
                    dataCenterViewModel.ownerDeptId.getValue()
            );
        });

        // 已结佣
        binding.tvPayedCommission.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Opens the same list with the statuses "已结佣" and "结佣中"; "结佣中" also appears in the
            // unpaid handler, so a deal in that state shows under both.
            TradePageListActivity.start(
                    getContext(),
                    true,
                    new ArrayList<String>() {
                        {
                            add("已结佣");
                            add("结佣中");
                        }
                    },
                    dataCenterViewModel.ownerDeptId.getValue()
            );
        });

        // 未结佣
        binding.tvUnPayedCommission.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            TradePageListActivity.start(
                    getContext(),
                    true,
                    new ArrayList<String>() {
                        {
                            add("结佣中");
                            add("待结佣");
                        }
                    },
                    dataCenterViewModel.ownerDeptId.getValue()
            );
        });
    }

    private void initObserve() {
        dataCenterViewModel.commissionData.observe(this, result -> {
            // The default load handling runs for every result, success or not; the page contents
            // change only on success.
            handleDefaultLoad(result);

            if (result.isSuccess()) {
                setCommissionData(result.getData());
            }
        });
    }


    /**
     * 设置页面数据 - 佣金
     */
    private void setCommissionData(DataCenterCommissionModel data) {
        // A successful result with no body leaves the previous texts and chart unchanged.
        if (data == null) return;

        // The bold font is applied only to the large total figure; the two smaller figures keep
        // the view's own typeface.
        Typeface bold = ResourcesCompat.getFont(getContext(), R.font.din_bold);

        // 总佣金
        SpanUtils.with(binding.tvTotalCommission)
                .append(NumberUtil.addComma(data.payableCommission))
                .setFontSize(31, true)
                .setForegroundColor(Color.BLACK)
                .setTypeface(bold)
                .appendLine()
                .append("总佣金")
                .create();

        // 已结佣
        SpanUtils.with(binding.tvPayedCommission)
                .append(NumberUtil.addComma(data.payedCommission))
                .setFontSize(14, true)
                .setForegroundColor(Color.BLACK)
                .appendLine()
                .append("已结佣金")
                .create();

        // 未结佣
        SpanUtils.with(binding.tvUnPayedCommission)
                .append(NumberUtil.addComma(data.unPayedCommission))
                .setFontSize(14, true)
                .setForegroundColor(Color.BLACK)
                .appendLine()
                .append("未结佣金")
                .create();

        // 结佣中
        binding.tvCommissioning.setText("结佣中 " + NumberUtil.addComma(data.checkCommission));

        // 待结佣
        binding.tvWaitCommission.setText("待结佣 " + NumberUtil.addComma(data.waitPayCommission));

        // 设置 趋势图
        processTrendData(data.chartVO);
    }

    private void processTrendData(ChartVOBean chartVO) {
        // An empty or missing series list returns before followTrendDateList is touched, so the
        // chart keeps its previous data and labels.
        if (chartVO == null || chartVO.yList == null || chartVO.yList.isEmpty()) return;

        followTrendDateList.clear();
        // Filled before getFollowTrendLineDataSet runs, because each entry's marker holder takes
        // its date label from this list.
        followTrendDateList.addAll(chartVO.xValue);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setValueFormatter((value, axis) -> {
            if (followTrendDateList.isEmpty()) return "";
            // Maps an x value to a date by index modulo the list size; with 5 dates, x = 7 gives 7
            // % 5 = 2, the third date, so out-of-range values wrap instead of throwing.
            return followTrendDateList.get(((int) value) % followTrendDateList.size());
        });
        xAxis.setGranularity(1);
        // Granularity 1 with a minimum of 0 keeps labels on whole indexes that match the entry x
        // positions set later.
        xAxis.setAxisMinimum(0);

        xAxis.setLabelCount(followTrendDateList.size(), true);

        // 计算最大最小值
        float maxYValue = Float.MIN_VALUE;
        // The scan takes the largest and smallest value across every series; values whose text is
        // not a number are skipped, both here and when entries are built.
        float minYValue = Float.MAX_VALUE;
        for (ChartVOBean.YListBean yListBean : chartVO.yList) {
            for (int i = 0; i < yListBean.yValue.size(); i++) {
                Object val = yListBean.yValue.get(i);
                try {
                    BigDecimal decVal = new BigDecimal(val.toString());
                    maxYValue = Math.max(decVal.floatValue(), maxYValue);
                    minYValue = Math.min(decVal.floatValue(), minYValue);
                } catch (NumberFormatException ignore) {
                }
            }
        }
        YAxis leftAxis = binding.chart.getAxisLeft();
        // Adds 10% headroom above the top point with a floor of 1; a peak of 3.2 gives 3.52, and a
        // peak of 0.5 gives 0.55, which is raised to 1.
        float finalMax = maxYValue * 1.1f;
        if (finalMax < 1) finalMax = 1;
        leftAxis.setAxisMaximum(finalMax);
        leftAxis.setAxisMinimum(0);

        // 限制y轴标签数量，避免拥挤
        if (finalMax < 6) leftAxis.setLabelCount((int) (finalMax + 0.5f), true);
        else leftAxis.setLabelCount(6, true);

        // y轴标签取整并加 w 后缀
        leftAxis.setValueFormatter((value, axis) -> {
            // Other values are truncated toward zero before the "w" suffix, so 3.52 is shown as
            // "3w".
            if (value == 0) return "0";
            return ((int) value) + "w";
        });

        // Runs after the axes are set, so the new limits are already in place when the data is
        // drawn and animated.
        setFollowTrendData(binding.chart, chartVO);
    }

    /**
     * 设置 趋势图 数据
     */
    private void setFollowTrendData(LineChart lineChart, ChartVOBean chartVO) {
        if (lineChart == null) return;

        // Each call replaces the whole LineData, so lines from an earlier result never remain.
        LineData lineData = new LineData(getFollowTrendLineDataSet(chartVO));
        lineChart.setData(lineData);
        lineChart.invalidate(); // refresh

        // 动画
        lineChart.animateXY(ANIMATION_TIME, ANIMATION_TIME);
    }

    /**
     * 趋势图 - 折线数据
     */
    private List<ILineDataSet> getFollowTrendLineDataSet(ChartVOBean chartVO) {
        List<ILineDataSet> dataSets = new ArrayList<>();

        if (chartVO == null || chartVO.yList.isEmpty()) return dataSets;

        // Counts the series so colors and icons alternate: the first series is blue, the second
        // yellow, the third blue again.
        int i = 0;

        int[] colors = new int[]{Color.parseColor("#4D91FF"), Color.parseColor("#FFC421")};
        int[] imgRes = new int[]{R.mipmap.ic_data_center_customer_follow_blue_small, R.mipmap.ic_data_center_customer_follow_yellow_small};

        for (ChartVOBean.YListBean yListBean : chartVO.yList) {

            int color = colors[i % 2];
            int icon = imgRes[i % 2];
            i++;

            List<Entry> values = new ArrayList<>();
            for (int j = 0; j < yListBean.yValue.size(); j++) {
                Object val = yListBean.yValue.get(j);
                try {
                    BigDecimal decVal = new BigDecimal(val.toString());
                    // The x value is the value's index j even when earlier values failed to parse,
                    // so each point stays over its own date; the holder carries that date and the
                    // series name for the marker.
                    values.add(new Entry(j, decVal.floatValue(), new CommissionMarkerView.Holder(followTrendDateList.isEmpty() ? "" : followTrendDateList.get(j % followTrendDateList.size()), yListBean.itemName)));
                } catch (NumberFormatException ignore) {
                }
            }

            // The icon bitmap is rebuilt for every series on every result and handed to
            // FollowLineDataSet along with the entries and the series name.
            Bitmap iconBitmap = drawableToBitmap(ContextCompat.getDrawable(getContext(), icon));

            LineDataSet d = new FollowLineDataSet(values, yListBean.itemName, iconBitmap);
            // Values are off and highlights draw only a vertical line, so a tap marks one x
            // position across all series while the marker shows the details.
            d.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            d.setDrawValues(false);
            d.setColor(color);
            d.setCircleColor(color);
            d.setCircleColorHole(Color.parseColor("#FFFFFF"));
            d.setLineWidth(1f);
            d.setCircleRadius(2f);
            d.setDrawCircleHole(false);
            d.setDrawVerticalHighlightIndicator(true);
            d.setDrawHorizontalHighlightIndicator(false);
            d.setHighLightColor(Color.parseColor("#999999"));
            d.setHighlightLineWidth(1f);

            dataSets.add(d);
        }

        return dataSets;
    }

    /**
     * drawable 转 bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables that are not fully opaque get ARGB_8888 so their transparency is kept; opaque
        // ones use the smaller RGB_565 format.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the intrinsic size so the drawable fills exactly the bitmap it is
        // drawn into.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 初始化图表
     */
    private void initChartFollow() {
        DataCenterFollowLineChart mLineChart = binding.chart;

        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setNoDataTextColor(getAppColor(R.color.color_999999)); // 空数据提示颜色
        mLineChart.setNoDataText("暂无数据");
        final Description description = mLineChart.getDescription();
        description.setEnabled(false); // 描述内容提示

        final Legend legend = mLineChart.getLegend();
        legend.setEnabled(false); // 隐藏图例

        mLineChart.setBackgroundColor(Color.TRANSPARENT); // 背景设置为透明色
        mLineChart.setTouchEnabled(true);
        mLineChart.setDrawGridBackground(false); // 是否绘制背景网格
        mLineChart.setDragEnabled(true);
        // Dragging and highlight-on-drag stay enabled while scaling and pinch zoom are off, so a
        // drag moves the highlight rather than zooming.
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setHighlightPerDragEnabled(true);
        mLineChart.setHighlightPerTapEnabled(true);
        mLineChart.setExtraBottomOffset(15);
        mLineChart.setExtraLeftOffset(9);

        // 标记
        CommissionMarkerView markerView = new CommissionMarkerView(getContext());
        // The marker is bound to this chart before it is installed, then shown through
        // setDrawMarkers.
        markerView.setChartView(mLineChart);
        mLineChart.setMarker(markerView);
        mLineChart.setDrawMarkers(true);


        // 设置 高亮 移除下。3秒后
        mLineChart.setOnDrawHighlightListener(() -> {
            // Each highlight draw cancels the pending dismissal and posts a new one, so the
            // highlight clears 3 seconds after the last one drawn.
            getHandler().removeCallbacks(dismissFollowTrendHighlightRunnable);
            getHandler().postDelayed(dismissFollowTrendHighlightRunnable, 3000L);
        });

        mLineChart.setOnMyTouchEventListener((event) -> {
            // Only ACTION_MOVE counts as touching; the mask strips pointer-index bits from
            // multi-touch actions.
            boolean isTouch = (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE;
            dataCenterViewModel.viewPageCanScroll.setValue(!isTouch);
            if (isTouch) {
                //触摸时禁用滑动
                dataCenterViewModel.viewPageCanScroll.setValue(false);
            } else {
                // Down, up, cancel and other non-move actions allow the outer pager to scroll
                // again through viewPageCanScroll.
                dataCenterViewModel.viewPageCanScroll.setValue(true);
            }
        });

        //x轴属性设置
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置X轴在下方
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAvoidFirstLastClipping(false);
        // This later call overrides the setDrawAxisLine(false) above, so the X axis line is drawn.
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setAxisLineColor(Color.parseColor("#EEEEEE"));
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(9f);
        xAxis.setYOffset(5.5f);

        YAxis leftAxis = mLineChart.getAxisLeft();
        final YAxis rightAxis = mLineChart.getAxisRight();
        // Only the left axis is shown; its range and label formatting are set per result in
        // processTrendData.
        rightAxis.setEnabled(false); // 隐藏右边的轴

        leftAxis.disableAxisLineDashedLine();
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineWidth(0.5f);
        leftAxis.setAxisLineColor(Color.parseColor("#EEEEEE"));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(Color.parseColor("#666666"));
        leftAxis.setTextSize(12f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setXOffset(7f);
    }


    @Override
    public ImageView getFilterDateImg() {
        // Returns null, so this page provides no filter image of its own.
        return null;
    }

    @Override
    public TextView getFilterDateText() {
        // Returns null, so this page provides no filter date text of its own.
        return null;
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        // Returns null; this page's data comes from commissionData, observed in initObserve, and
        // not from this generic list source.
        return null;
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> dataList) {
        // Does nothing, because this page fills itself from the commission model in
        // setCommissionData and does not use a data model list.
        return;
    }
}
