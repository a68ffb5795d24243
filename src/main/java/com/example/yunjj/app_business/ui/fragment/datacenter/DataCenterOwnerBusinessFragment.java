/*
 * Shows an owner-business data page with a three-cell count grid, a trend line chart, a commission
 * line chart and a ranking list with three tabs. A change of the date filter asks the view model
 * to reload. The observer registered in initView passes each result to processOwnerBusinessModel,
 * which rebuilds the trend chart, the rank tab lists and the count cells. The chart highlight
 * listener writes the selected point's value and date into text views, reading the date lists
 * filled when each chart is built. The rank tabs share a map from tab view to its sorted list, and
 * a click on a tab swaps that list into the rank adapter.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterOwnerBusinessModel;
import cn.calmeto.http.model.bean.ChartVOBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode;
import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.FragmentDataCenterOwnerBusinessBinding;
import com.example.yunjj.app_business.ui.activity.deal.TradePageListActivity;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.app_business.view.GridDividerItemDecoration;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * binding and dataCenterViewModel are inherited from the base class. Here getObservableData
 * returns null and processDataCenterModelList does nothing, so this page's data comes through
 * ownerBusinessData.
 */
public class DataCenterOwnerBusinessFragment extends DataCenterBaseFragment<FragmentDataCenterOwnerBusinessBinding> {

    /**
     * Backs the grid of count cells; each result replaces all three cells.
     */
    private BaseQuickAdapter<DistributionNumHolder, BaseViewHolder> distributionNumAdapter;
    /**
     * Holds one entry per tvReportNum view, in the order added by initReportChartHolderList. Entry
     * i is bound to the i-th series of the trend chart by the setData callback.
     */
    private final List<ReportChartHolder> chartTrendHolderList = new ArrayList<>();

    /**
     * Shows whichever rank tab's list was last selected through rankClickListener.
     */
    private BaseQuickAdapter<DataCenterOwnerBusinessModel.RankBean, BaseViewHolder> rankAdapter;
    /**
     * Keys are the three rank tab views. processRankList refills these lists in place, so a later
     * tab click shows the latest data.
     */
    private final Map<View, List<DataCenterOwnerBusinessModel.RankBean>> viewRankBeanListMap = new HashMap<>();

    /**
     * Dates for the commission chart's x axis, with "." replaced by "-". An entry's x value is its
     * index here.
     */
    private final List<String> commissionDateList = new ArrayList<>();
    /**
     * Same as commissionDateList, for the trend chart; read by its axis formatter and by the
     * highlight listener.
     */
    private final List<String> trendDateList = new ArrayList<>();

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container.
        binding = FragmentDataCenterOwnerBusinessBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public TextView getFilterDateText() {
        return binding.tvFilterDate;
    }

    @Override
    public ImageView getFilterDateImg() {
        return binding.ivFilterDate;
    }

    @Override
    public void doWhenFilterDateChanged() {
        // The result is delivered through ownerBusinessData, which initObserver subscribes to.
        dataCenterViewModel.getOwnerBusinessData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Adapters, the rank map and the chart holders are set up before initObserver, so
        // processOwnerBusinessModel finds them ready when data arrives.
        initRecyclerViewDistribution();
        initRecyclerViewRank();
        intRankClickView();
        initReportChartHolderList();

        // INVISIBLE keeps the charts' space in the layout. initChart makes a chart visible once
        // data for it is applied.
        binding.chartTrend.setVisibility(View.INVISIBLE);
        binding.chartCommission.setVisibility(View.INVISIBLE);

        initObserver();
    }

    private void initRecyclerViewDistribution() {
        // Each cell shows the count as the large title, the label as the summary, and the change
        // text (possibly empty) as the info line.
        distributionNumAdapter = new BaseQuickAdapter<DistributionNumHolder, BaseViewHolder>(R.layout.item_data_center_num) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DistributionNumHolder item) {
                TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
                TextView tvSummary = baseViewHolder.getView(R.id.tvSummary);
                TextView tvInfo = baseViewHolder.getView(R.id.tvInfo);

                tvTitle.setText(item.num);
                tvSummary.setText(item.txt);
                tvInfo.setText(item.rgNum);

                // setTextSize without a unit uses sp, so these are 26, 14 and 10 sp.
                tvTitle.setTextSize(26);
                tvSummary.setTextSize(14);
                tvInfo.setTextSize(10);

                tvTitle.setVisibility(View.VISIBLE);
                tvSummary.setVisibility(View.VISIBLE);
                tvInfo.setVisibility(View.VISIBLE);
            }
        };

        // Three columns, so the three cells built per result fill one row.
        binding.recyclerViewDistribution.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerViewDistribution.setAdapter(distributionNumAdapter);

        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(DensityUtil.dp2px(0.5f), Color.parseColor("#f2f2f2"));
        itemDecoration.setMarginTop(DensityUtil.dp2px(10));
        itemDecoration.setMarginBottom(DensityUtil.dp2px(30));
        itemDecoration.setIncludeEdgeTopBottom(true);
        itemDecoration.setIgnoreFirstRow(true);
        itemDecoration.setIgnoreLastRow(true);
        binding.recyclerViewDistribution.addItemDecoration(itemDecoration);
    }

    private void initRecyclerViewRank() {
        rankAdapter = new BaseQuickAdapter<DataCenterOwnerBusinessModel.RankBean, BaseViewHolder>(R.layout.item_data_center_owner_business_rank) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DataCenterOwnerBusinessModel.RankBean item) {
                ImageView ivRank = baseViewHolder.getView(R.id.ivRank);
                TextView tvRank = baseViewHolder.getView(R.id.tvRank);

                // The displayed rank is position plus one, so position 0 shows "1".
                int index = rankAdapter.getItemPosition(item);
                tvRank.setText(String.valueOf(index + 1));

                // Positions 0 to 2 show a medal image and hide the number. Position 3 and later
                // show the number text, for example "4".
                boolean isRawImg = index == 0 || index == 1 || index == 2;

                ivRank.setVisibility(isRawImg ? View.VISIBLE : View.INVISIBLE);
                tvRank.setVisibility(isRawImg ? View.INVISIBLE : View.VISIBLE);

                // The final else covers position 2 and every later position; for the later ones
                // the image is invisible anyway.
                if (index == 0) {
                    //第一名
                    ivRank.setImageResource(R.mipmap.ic_data_center_rank_first);
                } else if (index == 1) {
                    //第二名
                    ivRank.setImageResource(R.mipmap.ic_data_center_rank_second);
                } else {
                    //默认就第三名图片吧
                    ivRank.setImageResource(R.mipmap.ic_data_center_rank_third);
                }

                baseViewHolder.setText(R.id.tvNum, String.valueOf(item.getNum()));
                baseViewHolder.setText(R.id.tvTitle, item.name);
                baseViewHolder.setText(R.id.tvSummary, item.deptName);
            }
        };

        binding.recyclerViewRank.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewRank.setAdapter(rankAdapter);
    }

    private void intRankClickView() {
        // Each tab starts with an empty list, so clicking a tab before any data arrives shows an
        // empty list.
        viewRankBeanListMap.put(binding.tvRankReport, new ArrayList<>());
        viewRankBeanListMap.put(binding.tvRankVisit, new ArrayList<>());
        viewRankBeanListMap.put(binding.tvRankTicket, new ArrayList<>());

        // All three tabs share rankClickListener, which looks up its list by the clicked view.
        for (View key : viewRankBeanListMap.keySet()) {
            key.setOnClickListener(rankClickListener);
        }
    }

    private void initReportChartHolderList() {
        // Order matters: series 0 uses the theme colour in tvReportNum0, series 1 uses yellow in
        // tvReportNum1, and series 2 uses red in tvReportNum2. A fourth series gets no holder.
        ReportChartHolder chartTrendNumHolder = new ReportChartHolder(binding.tvReportNum0, getAppColor(R.color.theme_color));
        chartTrendHolderList.add(chartTrendNumHolder);

        chartTrendNumHolder = new ReportChartHolder(binding.tvReportNum1, Color.parseColor("#FFBF0F"));
        chartTrendHolderList.add(chartTrendNumHolder);

        chartTrendNumHolder = new ReportChartHolder(binding.tvReportNum2, Color.parseColor("#F94441"));
        chartTrendHolderList.add(chartTrendNumHolder);
    }

    /**
     * Runs every time a chart is rebuilt, reapplying styling and replacing both of its listeners.
     */
    private void initChart(DataCenterLineChart chart) {
        chart.setVisibility(View.VISIBLE);

        //暂无数据的文字
        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("暂无数据");

        chart.setMinOffset(0f);
        chart.setExtraTopOffset(15);
        chart.setExtraBottomOffset(15);
        chart.setExtraRightOffset(5);
        chart.setExtraLeftOffset(28);

        // The x animation of 1500 ms replays on every rebuild.
        chart.animateX(1500);
        //没有图例
        chart.getLegend().setEnabled(false);

        //白色背景
        chart.setBackgroundColor(Color.WHITE);

        //不显示描述字段
        Description description = chart.getDescription();
        description.setEnabled(false);

        //允许触摸
        chart.setTouchEnabled(true);
        //不绘制网格背景
        chart.setDrawGridBackground(false);
        //不绘制点击后的标记
        chart.setDrawMarkers(false);
        //设置拖动
        chart.setDragEnabled(true);
        //禁止缩放
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        //拖动时突出显示点
        chart.setHighlightPerDragEnabled(true);
        //点击时突出显示点
        chart.setHighlightPerTapEnabled(true);

        XAxis xAxis = chart.getXAxis();
        //X轴放在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //X轴不画网格线
        xAxis.setDrawGridLines(false);

        xAxis.setAvoidFirstLastClipping(true);

        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(10);

        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#EBEAEA"));
        xAxis.setAxisLineWidth(0.5f);

        YAxis leftAxis = chart.getAxisLeft();

        YAxis rightAxis = chart.getAxisRight();

        // Only the left axis is shown; its labels are drawn inside the plot area.
        rightAxis.setEnabled(false);
        //把左侧y轴数值文字 放在图表内部
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.enableGridDashedLine(3, 3, 0);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#EBEAEA"));
        leftAxis.setGridLineWidth(0.5f);

        leftAxis.setDrawZeroLine(false);

        leftAxis.setTextColor(Color.parseColor("#999999"));
        leftAxis.setTextSize(10);

        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#EBEAEA"));
        leftAxis.setAxisLineWidth(0.5f);

        chart.setDataSetSelectedListener(new DataCenterLineChart.OnChartDataSetSelectedListener() {
            @Override
            public void onChartDataSetSelected(LineDataProvider lineDataProvider, ILineDataSet dataSet, List<Entry> highlightEntryList) {
                // Only the first highlighted entry drives the texts; with no entry the texts keep
                // their previous values.
                if (highlightEntryList.isEmpty())
                    return;

                Entry highlightValue = highlightEntryList.get(0);

                // The same listener serves both charts, so the provider is compared by identity
                // with each chart view.
                if (lineDataProvider == binding.chartTrend) {
                    for (ReportChartHolder holder : chartTrendHolderList) {
                        // The data set is matched by reference to the one stored by the setData
                        // callback. For example, label "报备" with y 12.7 becomes "报备量 12", because
                        // the cast truncates. A label that already contains 量 gets no second 量.
                        if (holder.dataSet == dataSet) {
                            String txt = holder.dataSet.getLabel();
                            if (!txt.contains("量")) {
                                txt += "量";
                            }
                            txt += " " + (int) highlightValue.getY();
                            holder.txt.setText(txt);
                            break;
                        }
                    }

                    // The entry's x value is an index into trendDateList; an index outside the
                    // list leaves the date text empty.
                    int highlightIndex = (int) highlightValue.getX();
                    String date = "";
                    if (highlightIndex < 0 || highlightIndex >= trendDateList.size())
                        date = "";
                    else {
                        date = trendDateList.get(highlightIndex);
                    }
                    binding.tvTrendDate.setText(getShowDate(date));
                } else if (lineDataProvider == binding.chartCommission) {
                    // The amount is formatted with thousands separators and a 元 suffix.
                    binding.tvCommissionMoney.setText(NumberUtil.addComma(highlightValue.getY()) + "元");

                    int highlightIndex = (int) highlightValue.getX();
                    String date = "";
                    if (highlightIndex < 0 || highlightIndex >= commissionDateList.size())
                        date = "";
                    else {
                        date = commissionDateList.get(highlightIndex);
                    }
                    binding.tvCommissionDate.setText(getShowDate(date));
                }
            }

            // Splits on "-" and joins the two parts as month 月 and day 日. A string with any other
            // number of parts, such as one that still contains a year, gives an empty text.
            // Parsing errors are swallowed and also give an empty text.
            private String getShowDate(String str) {
                if (TextUtils.isEmpty(str)) {
                    return "";
                }

                try {
                    String[] split = str.split("-");
                    if (split.length == 2) {
                        return NumberUtil.stringToInt(split[0]) + "月" + NumberUtil.stringToInt(split[1]) + "日";
                    }
                } catch (Exception ignored) {
                }
                return "";
            }
        });

        chart.setOnMyTouchEventListener(motionEvent -> {
            // ACTION_MASK strips the pointer index, so a move of any finger counts as a drag.
            boolean isTouch = ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE);

            if (isTouch)
                dataCenterViewModel.viewPageCanScroll.setValue(false);
            else
                dataCenterViewModel.viewPageCanScroll.setValue(true);

            // While the finger moves on the chart, both page swiping (through viewPageCanScroll)
            // and the outer scroll view are blocked. Any other action, such as down, up or cancel,
            // re-enables both.
            if (isTouch) {
                dataCenterViewModel.viewPageCanScroll.setValue(false);
                binding.nestedScrollView.setScrollingEnabled(false);
            } else {
                dataCenterViewModel.viewPageCanScroll.setValue(true);
                binding.nestedScrollView.setScrollingEnabled(true);
            }
        });
    }

    /**
     * Returns early without touching the chart when there is no bean or no series, so the chart
     * keeps its previous data or its no-data text.
     */
    private void setData(DataCenterLineChart dataCenterLineChart, ChartVOBean chartVOBean, ChartSetDataCallBack chartSetDataCallBack) {
        if (chartVOBean == null || chartVOBean.yList.isEmpty())
            return;

        //折线数据集
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Counts series from 0. It advances only when a callback is given, so the callback sees 0,
        // 1, 2 in yList order.
        int index = -1;
        for (ChartVOBean.YListBean yListBean : chartVOBean.yList) {

            //每个数据源画一条折线
            ArrayList<Entry> values = new ArrayList<>();

            // x is the value's position in yValue. Values that fail to parse are skipped but keep
            // their positions, so ["3","x","5"] gives entries at x 0 and x 2.
            for (int i = 0; i < yListBean.yValue.size(); i++) {
                Object yValue = yListBean.yValue.get(i);
                try {
                    // Going through toString and BigDecimal accepts both numeric and string values
                    // from the response.
                    BigDecimal bigDecimal = new BigDecimal(yValue.toString());
                    values.add(new Entry(i, bigDecimal.floatValue()));
                } catch (NumberFormatException e) {

                }
            }

            //设置折线对象
            LineDataSet d = new LineDataSet(values, yListBean.itemName);

            //不画水平高亮指示线
            d.setDrawHorizontalHighlightIndicator(false);

            //设置高亮线的颜色
            d.setHighLightColor(getAppColor(R.color.theme_color));
            //设置高亮线的宽度
            d.setHighlightLineWidth(1.3f);
            //设置空心圆中心的颜色
            d.setCircleColorHole(Color.WHITE);
            d.setDrawCircles(true);

            //数据点画成空心圆
            d.setDrawCircleHole(true);
            //设置空心圆中间空洞的半径
            d.setCircleHoleRadius(4);
            //设置圆点的半径
            d.setCircleRadius(3.5f);
            //不显示数据点的数值
            d.setDrawValues(false);


            dataSets.add(d); // 添加数据集


            // The callback runs after the shared styling, so the colours it sets override the
            // defaults.
            if (chartSetDataCallBack != null) {
                index++;
                chartSetDataCallBack.callback(index, d);
            }
        }

        LineData data = new LineData(dataSets);

        // Replaces any earlier data, and invalidate redraws with the new sets.
        dataCenterLineChart.setData(data);

        dataCenterLineChart.invalidate();
    }

    private void initChartTrend(ChartVOBean chartVOBean) {
        if (chartVOBean == null)
            return;
        DataCenterLineChart dataCenterLineChart = binding.chartTrend;

        // The date list is refilled before initChart and the formatter are set, because both read
        // it whenever labels are drawn or a point is highlighted.
        trendDateList.clear();
        for (String s : chartVOBean.xValue) {
            s = s.replace(".", "-");
            trendDateList.add(s);
        }

        initChart(dataCenterLineChart);

        //得到Y轴最大值
        float yMaxValue = Float.MIN_VALUE;
        for (ChartVOBean.YListBean yListBean : chartVOBean.yList) {
            for (Object yValue : yListBean.yValue) {
                try {
                    float y = new BigDecimal(yValue.toString()).floatValue();
                    yMaxValue = Math.max(yMaxValue, y);
                } catch (NumberFormatException e) {
                }
            }
        }

        XAxis xAxis = dataCenterLineChart.getXAxis();
        xAxis.setValueFormatter((value, axis) -> {
            int size = trendDateList.size();
            int v = (int) value;

            // The modulo keeps the label index inside the list for any x the axis asks about.
            return trendDateList.get(v % size);
        });
        //x轴步长
        xAxis.setGranularity(trendDateList.size() - 1);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(trendDateList.size() - 1);
        xAxis.setLabelCount(trendDateList.size(), false);

        YAxis leftAxis = dataCenterLineChart.getAxisLeft();
        // Adds 10% headroom with a floor of 2. A max of 50 gives 55; a max of 1 gives 1.1, which
        // is raised to 2.
        float yMax = yMaxValue * 1.1f;
        leftAxis.setAxisMaximum(yMax < 2 ? 2 : yMax);
        leftAxis.setAxisMinimum(0f);
        // A granularity of 1 keeps the y labels on whole numbers, matching the integer counts
        // shown in the texts.
        leftAxis.setGranularity(1f);
        leftAxis.setGranularityEnabled(true);

        // Binds series i to holder i: it sets the colours and saves the data set, so the highlight
        // listener can find the matching text view.
        setData(dataCenterLineChart, chartVOBean, (index, lineDataSet) -> {
            if (index < 0 || index >= chartTrendHolderList.size()) {
                return;
            }

            ReportChartHolder chartTrendNumHolder = chartTrendHolderList.get(index);
            lineDataSet.setCircleColor(chartTrendNumHolder.color);
            lineDataSet.setColor(chartTrendNumHolder.color);

            chartTrendNumHolder.dataSet = lineDataSet;
        });

        // Highlights the last date on the first series, then clears the highlight 500 ms later on
        // the main thread.
        dataCenterLineChart.highlightValue(trendDateList.size() - 1, 0);

        AppExecutors.postToMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                binding.chartTrend.highlightValue(null);
            }
        }, 500);
    }

    /**
     * Builds the commission chart in the same way as the trend chart. All series share the theme
     * colour and get a gradient fill, and the y labels are abbreviated.
     */
    private void initChartCommission(ChartVOBean chartVOBean) {
        DataCenterLineChart dataCenterLineChart = binding.chartCommission;

        commissionDateList.clear();
        for (String s : chartVOBean.xValue) {
            s = s.replace(".", "-");
            commissionDateList.add(s);
        }

        initChart(dataCenterLineChart);

        XAxis xAxis = dataCenterLineChart.getXAxis();
        xAxis.setValueFormatter((value, axis) -> {
            int size = commissionDateList.size();
            int v = (int) value;
            return commissionDateList.get(v % size);
        });
        //x轴步长
        xAxis.setGranularity(commissionDateList.size() - 1);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(commissionDateList.size() - 1);
        xAxis.setLabelCount(commissionDateList.size(), false);


        //得到Y轴最大值
        float yMaxValue = Float.MIN_VALUE;
        for (ChartVOBean.YListBean yListBean : chartVOBean.yList) {
            for (Object yValue : yListBean.yValue) {
                try {
                    float y = new BigDecimal(yValue.toString()).floatValue();
                    yMaxValue = Math.max(yMaxValue, y);
                } catch (NumberFormatException e) {
                }
            }
        }


        YAxis leftAxis = dataCenterLineChart.getAxisLeft();
        float yMax = yMaxValue * 1.1f;
        // After the floor, yMax <= 2 only when it equals 2. The forced label count is then
        // (int)(2.5) = 2, which gives labels at 0 and 2 only.
        yMax = yMax < 2 ? 2 : yMax;
        leftAxis.setAxisMaximum(yMax);
        leftAxis.setAxisMinimum(0f);
        if (yMax <= 2)
            leftAxis.setLabelCount((int) (yMax + 0.5f), true);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The thresholds are strict and the division truncates: 25000 gives "2w", 10000
                // gives "10k", 1500 gives "1k", and 1000 gives "1000".
                if (value > 10000) {
                    return String.format(Locale.getDefault(), "%dw", (int) (value / 10000));
                } else if (value > 1000) {
                    return String.format(Locale.getDefault(), "%dk", (int) (value / 1000));
                } else {
                    return String.valueOf((int) value);
                }
            }
        });

        setData(dataCenterLineChart, chartVOBean, (index, lineDataSet) -> {
            int color = getAppColor(R.color.theme_color);
            lineDataSet.setCircleColor(color);
            lineDataSet.setColor(color);

            lineDataSet.setDrawFilled(true);
            // getContext is null when the fragment is detached; the fill is skipped in that case.
            if (getContext() != null)
                lineDataSet.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.data_center_chart_fill_drawable));
        });

        // As on the trend chart, the last date is highlighted and the highlight is cleared 500 ms
        // later.
        dataCenterLineChart.highlightValue(commissionDateList.size() - 1, 0);

        AppExecutors.postToMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                binding.chartCommission.highlightValue(null);
            }
        }, 500);
    }

    private void processTrendList(ChartVOBean chartVOBean) {
        initChartTrend(chartVOBean);
    }

    private void processRankList(View selectedView, List<DataCenterOwnerBusinessModel.RankBean> rankBeanList) {
        // A null list leaves the tab's previous contents as they were.
        if (rankBeanList == null)
            return;

        List<DataCenterOwnerBusinessModel.RankBean> list = viewRankBeanListMap.get(selectedView);
        if (list == null) {
            list = new ArrayList<>();
            // A view not yet in the map gets a new list, so the map can grow beyond the three
            // tabs.
            viewRankBeanListMap.put(selectedView, list);
        }
        list.clear();
        list.addAll(rankBeanList);
        // Sorts with RankBean's own ordering, which decides the rank numbers shown by the adapter.
        Collections.sort(list);
    }

    private void processRank(
            List<DataCenterOwnerBusinessModel.RankBean> reportRankBeanList,
            List<DataCenterOwnerBusinessModel.RankBean> visitRankBeanList,
            List<DataCenterOwnerBusinessModel.RankBean> ticketRankBeanList
    ) {
        processRankList(binding.tvRankReport, reportRankBeanList);
        processRankList(binding.tvRankVisit, visitRankBeanList);
        processRankList(binding.tvRankTicket, ticketRankBeanList);

        // The empty view is created once and kept by the adapter for later results.
        if (!rankAdapter.hasEmptyView()) {
            TextView textView = new TextView(getContext());
            textView.setText("暂无数据");
            textView.setTextSize(12);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(60)));
            textView.setGravity(Gravity.CENTER);
            rankAdapter.setEmptyView(textView);
        }

        // Picks the first tab with a non-empty list in HashMap iteration order, which need not
        // follow the order of insertion. If all three lists are empty, the report tab is used.
        View defaultSelectedView = binding.tvRankReport;
        for (Map.Entry<View, List<DataCenterOwnerBusinessModel.RankBean>> entry : viewRankBeanListMap.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                defaultSelectedView = entry.getKey();
                break;
            }
        }

        // performClick runs rankClickListener, so selection goes through the same debounce check
        // as a real tap.
        defaultSelectedView.performClick();
    }

    /**
     * A null change gives no change text. A change of 5 gives "比前七天 +5", -3 gives "比前七天 -3", and 0
     * gives "比前七天 +0".
     */
    private DistributionNumHolder createDistributionNumHolder(String str, int num, Integer rgNum) {
        String n = String.valueOf(num);
        String rgNumStr = "";
        if (rgNum != null) {
            rgNumStr = "比前七天 " + (rgNum >= 0 ? "+" : "-") + Math.abs(rgNum);
        }

        return new DistributionNumHolder(str, n, rgNumStr);
    }

    private void processOwnerBusinessModel(HttpResult<DataCenterOwnerBusinessModel> httpResult) {
        // A failed or empty response is ignored, and the page keeps what it last showed.
        if (httpResult != null && httpResult.isSuccess() && httpResult.getData() != null) {
            DataCenterOwnerBusinessModel data = httpResult.getData();

            processTrendList(data.trendList);
            processRank(data.reportRank, data.visitRank, data.ticketRank);

            List<DistributionNumHolder> newDataList = new ArrayList<>();

            DistributionNumHolder distributionNumHolder = createDistributionNumHolder("报备量",
                    data.getReportNum(), data.rgReportNum);
            newDataList.add(distributionNumHolder);

            distributionNumHolder = createDistributionNumHolder("带看量",
                    data.getVisitNum(), data.rgVisitNum);
            newDataList.add(distributionNumHolder);

            distributionNumHolder = createDistributionNumHolder("认购量",
                    data.getTicketNum(), data.rgTicketNum);
            newDataList.add(distributionNumHolder);

            // The cells are added in the order report, visit, subscription, filling the single
            // grid row left to right.
            distributionNumAdapter.setList(newDataList);
            // The listener is set again on every result. It compares the clicked cell's label, so
            // only the 认购量 cell opens the trade list, with the fixed status names and the current
            // ownerDeptId.
            distributionNumAdapter.setOnItemClickListener((adapter, view, position) -> {
                DistributionNumHolder holder = distributionNumAdapter.getData().get(position);
                //只有认购量可以点击跳转
                if ("认购量".equals(holder.txt)) {
                    TradePageListActivity.start(getContext(), false, new ArrayList<String>() {{
                        add("已认购");
                        add("已草签");
                        add("已网签");
                        add("已面签");
                        add("已放款");
                        add("已完成");
                    }}, dataCenterViewModel.ownerDeptId.getValue());
                }
            });
        }
    }

    /**
     * Returns the names of the child filter nodes under the first head node of the given type that
     * has children. A matching head with no children is passed over and the search goes on.
     * Returns null when no such head exists.
     */
    private String[] getReportFilterNameList(int type) {
        List<String> ret = new ArrayList<>();
        for (BaseNode baseNode : CommonFilterPopup.getReportFilterList()) {
            if (baseNode instanceof CommonFilterHeadNode) {
                CommonFilterHeadNode filterHeadNode = (CommonFilterHeadNode) baseNode;
                if (filterHeadNode.type == type) {
                    if (filterHeadNode.getChildNode() != null && !filterHeadNode.getChildNode().isEmpty()) {
                        for (BaseNode childNode : filterHeadNode.getChildNode()) {
                            if (childNode instanceof CommonFilterNode) {
                                ret.add(((CommonFilterNode) childNode).name);
                            }
                        }

                        return ret.toArray(new String[0]);
                    }
                }
            }
        }

        return null;
    }

    private void initObserver() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed, and a recreated
        // view registers again through initView.
        dataCenterViewModel.ownerBusinessData.observe(getViewLifecycleOwner(), this::processOwnerBusinessModel);
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        // Returns null; this page loads its data through ownerBusinessData.
        return null;
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> dataCenterModelList) {

    }


    /**
     * txt is the cell label and is also compared in the click handler. num is the count as text.
     * rgNum is the change text, or empty.
     */
    private static final class DistributionNumHolder {
        final String txt;
        final String num;
        final String rgNum;

        public DistributionNumHolder(String txt, String num, String rgNum) {
            this.txt = txt;
            this.num = num;
            this.rgNum = rgNum;
        }
    }

    /**
     * txt shows the series name and the highlighted value. dataSet stays null until the trend
     * chart is first built, and until then the listener matches no holder.
     */
    private static final class ReportChartHolder {
        final TextView txt;
        final int color;

        LineDataSet dataSet;

        public ReportChartHolder(TextView txt, int color) {
            this.txt = txt;
            this.color = color;
        }
    }

    /**
     * index is the 0-based position of the series in yList.
     */
    private interface ChartSetDataCallBack {
        void callback(int index, LineDataSet dataSet);
    }

    private final View.OnClickListener rankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If the debounce check rejects the click, the selection and the list stay unchanged.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // All tabs are cleared first, so exactly one tab ends up selected.
            for (View view : viewRankBeanListMap.keySet()) {
                view.setSelected(false);
            }

            v.setSelected(true);

            List<DataCenterOwnerBusinessModel.RankBean> list = viewRankBeanListMap.get(v);
            // A view missing from the map has no list, so the adapter keeps its current rows.
            if (list != null) {
                rankAdapter.setList(list);
            }
        }
    };
}
