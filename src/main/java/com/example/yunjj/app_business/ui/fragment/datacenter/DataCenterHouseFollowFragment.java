/*
 * Shows a data-center screen of house follow-up activity: a four-column grid of summary numbers, a
 * trend line chart that switches among five follow types, and a horizontally scrollable per-agent
 * table. Data comes through two LiveData fields of the shared view model. houseFollowData fills
 * the grid and the table, and also fills the chart for the type given by the result's extra
 * object. houseFollowChartData fills only the chart. Each ChartData caches the last chart result
 * for its type, and a filter-date change clears every cache before reloading. The table gets a new
 * adapter whenever its rows or sort change, and the remembered horizontal scroll is applied again
 * after layout.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterHouseFollowModel;
import cn.calmeto.http.model.bean.ChartVOBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentDataCenterHouseFollowBinding;
import com.example.yunjj.app_business.databinding.ItemDataCenterHouseFollowTableCellBinding;
import com.example.yunjj.app_business.databinding.ItemDataCenterHouseFollowTableTitleBinding;
import com.example.yunjj.app_business.databinding.ItemDataCenterNumBinding;
import com.example.yunjj.app_business.view.GridDividerItemDecoration;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.example.yunjj.business.widget.table.VHBaseAdapter;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class DataCenterHouseFollowFragment extends DataCenterBaseFragment<FragmentDataCenterHouseFollowBinding> {

    /**
     * Last horizontal scroll offset of the agent table, kept by the listener set in initView. It
     * is applied again after each adapter replacement, so sorting or picking an agent keeps the
     * visible columns.
     */
    private int currentTableScrollX;
    /**
     * X-axis labels of the chart now shown, with '.' replaced by '-'. Index i is the label of
     * entries with x = i; the axis formatter and the selection listener both read it.
     */
    private final List<String> trendDateList = new ArrayList<>();

    private BaseVBindingQuickAdapter<DataCenterHouseFollowModel.StatList, ItemDataCenterNumBinding> distributionNumAdapter;

    /**
     * One entry per chart type in the order SHKongkan, SHGoutong, RHKongkan, RHGoutong, TOTAL.
     * clickChartType leaves exactly one entry with isSelect set.
     */
    private List<ChartData> chartDataList = new ArrayList<>();

    @Override
    public void initView(View view) {
        super.initView(view);

        // Must run before initObserve, because the observers look up types in chartDataList and
        // would find nothing if it were still empty.
        initChartType();

        // The adapter must exist before the houseFollowData observer calls setList on it.
        initDistributionNumRecyclerView();

        // Kept invisible until a chart result is drawn; initChart makes it visible again.
        binding.chartTrend.setVisibility(View.INVISIBLE);

        initObserve();

        initListener();

        binding.vhTableAgentStatistics.setOnUIScrollChanged((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            currentTableScrollX = scrollX;
        });
    }

    private void initListener() {
        binding.tvSelectAgent.setOnClickListener(v -> {
            // Debounced, and the picker opens only when houseFollowData holds a non-null agent
            // list; otherwise the click does nothing.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (dataCenterViewModel.houseFollowData.getValue() != null
                    && dataCenterViewModel.houseFollowData.getValue().getData() != null
                    && (dataCenterViewModel.houseFollowData.getValue().getData().statAgentList) != null) {
                selectAgentWithStisticesData(dataCenterViewModel.houseFollowData.getValue().getData().statAgentList);
            }
        });
    }

    /**
     * Builds parallel name and id lists with "全部" and an empty id at index 0, then preselects the
     * entry whose id matches the tag on tvSelectAgent. Example: agents A (id "7") and B (id "9")
     * with tag "9" give names ["全部", A, B] and select = 2.
     */
    private void selectAgentWithStisticesData(List<DataCenterHouseFollowModel.StatAgentList> selectData) {
        // A missing tag is treated like the empty id of the "all" entry.
        String selectId = binding.tvSelectAgent.getTag() == null ? "" : (String) binding.tvSelectAgent.getTag();
        List<String> selectStrList = new ArrayList<>();
        List<String> selectIdStrList = new ArrayList<>();
        selectStrList.add("全部");
        selectIdStrList.add("");
        int select = 0;

        for (int i = 0; i < selectData.size(); i++) {
            selectStrList.add(selectData.get(i).agentName);
            selectIdStrList.add(selectData.get(i).agentId);

            // If two agents share an id, the later one is preselected.
            if (Objects.equals(selectData.get(i).agentId, selectId)) {
                // the dialog list starts with the "all" entry
                select = i + 1;
            }
        }

        SelectBottomDialog dialog = new SelectBottomDialog(selectStrList);
        dialog.setSelect(select);
        dialog.setOnSelectListener(pos -> {
            binding.tvSelectAgent.setText(selectStrList.get(pos));
            binding.tvSelectAgent.setTag(selectIdStrList.get(pos));

            // Position 0 shows every agent. Any other position shows a one-row table for agent pos
            // - 1. Both calls go through the overload that resets the sort to 0.
            if (pos == 0) {
                setStatisticsTableData(selectData);
            } else {
                setStatisticsTableData(Collections.singletonList(selectData.get(pos - 1)));
            }
        });
        dialog.show(getChildFragmentManager());
    }

    private void initDistributionNumRecyclerView() {
        // Title shows value and summary shows valueName. tvInfo is blank when extra is empty and
        // shows extra alone when extra2 is null. Otherwise it shows extra followed by a signed
        // delta: 0 gives "+0" in the default color, -3 gives "-3" in green, and 5 gives "+5" in
        // red.
        distributionNumAdapter = new BaseVBindingQuickAdapter<DataCenterHouseFollowModel.StatList, ItemDataCenterNumBinding>() {
            @Override
            protected void convert(DataCenterHouseFollowModel.StatList item,
                                   ItemDataCenterNumBinding itemBinding,
                                   BaseViewHolder helper) {

                itemBinding.tvTitle.setText("" + item.value);
                itemBinding.tvSummary.setText(item.valueName);

                itemBinding.tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                if (TextUtils.isEmpty(item.extra)) {
                    itemBinding.tvInfo.setText("");
                } else if (item.extra2 == null) {
                    itemBinding.tvInfo.setText(item.extra);
                } else {
                    SpanUtils span = SpanUtils.with(itemBinding.tvInfo)
                            .append(item.extra);
                    if (item.extra2 == 0) {
                        span.append("+0");
                    } else {
                        if (item.extra2 < 0) {
                            // 绿色
                            span.append("" + item.extra2)
                                    .setForegroundColor(Color.parseColor("#0BA211"));
                        } else {
                            // 红色
                            span.append("+" + item.extra2)
                                    .setForegroundColor(0xffff0000);
                        }
                    }
                    span.create();
                }

            }
        };

        // Four cells per row. The decoration draws 0.5dp lines with top and bottom margins, and
        // draws none for the first and last rows.
        binding.recyclerViewDistribution.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerViewDistribution.setAdapter(distributionNumAdapter);
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(
                DensityUtil.dp2px(.5f),
                Color.parseColor("#f2f2f2")
        );
        decoration.setMarginTop(DensityUtil.dp2px(10));
        decoration.setMarginBottom(DensityUtil.dp2px(30));
        decoration.setIncludeEdgeTopBottom(true);
        decoration.setIgnoreFirstRow(true);
        decoration.setIgnoreLastRow(true);
        binding.recyclerViewDistribution.addItemDecoration(decoration);
    }

    private void initObserve() {
        // Chart-only reply. It is dropped on null, failure or missing data. Its extra object
        // carries the type value that was requested, and processChartData matches it against that
        // value.
        dataCenterViewModel.houseFollowChartData.observe(getViewLifecycleOwner(), new Observer<HttpResult<ChartVOBean>>() {
            @Override
            public void onChanged(HttpResult<ChartVOBean> chartVOBeanHttpResult) {
                if (chartVOBeanHttpResult == null
                        || !chartVOBeanHttpResult.isSuccess()
                        || chartVOBeanHttpResult.getData() == null) {
                    return;
                }
                processChartData(chartVOBeanHttpResult.getExtraObj(), chartVOBeanHttpResult.getData());
            }
        });

        // Full reply for the date range. The same null, failure and missing-data checks apply
        // before the grid, chart and table are updated.
        dataCenterViewModel.houseFollowData.observe(getViewLifecycleOwner(), new Observer<HttpResult<DataCenterHouseFollowModel>>() {
            @Override
            public void onChanged(HttpResult<DataCenterHouseFollowModel> result) {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }
                distributionNumAdapter.setList(result.getData().statList);

                // The embedded chart is cached under the type in the extra object, which is the
                // type doWhenFilterDateChanged asked for.
                processChartData(result.getExtraObj(), result.getData().followChartVO);

                List<DataCenterHouseFollowModel.StatAgentList> statAgentList = result.getData().statAgentList;
                // With no agents, the placeholder text replaces the table.
                if (statAgentList == null || result.getData().statAgentList.isEmpty()) {
                    binding.tvAgentStatisticsNoData.setVisibility(View.VISIBLE);
                    binding.vhTableAgentStatistics.setVisibility(View.GONE);
                } else {
                    binding.vhTableAgentStatistics.setVisibility(View.VISIBLE);
                    binding.tvAgentStatisticsNoData.setVisibility(View.GONE);
                    // Records the server order on each row so that sort 0 can restore it after a
                    // column sort.
                    for (int i = 0; i < result.getData().statAgentList.size(); i++) {
                        result.getData().statAgentList.get(i).localSortOrder = i;
                    }
                    // A new list resets the picker to "all" with the empty id, matching the full
                    // list passed next.
                    binding.tvSelectAgent.setText("全部");
                    binding.tvSelectAgent.setTag("");
                    setStatisticsTableData(result.getData().statAgentList);
                }
            }
        });
    }

    /**
     * Finds the ChartData whose type value equals the tag and caches the bean, even a null one. It
     * redraws only when that type is still selected and the bean is non-null, so a late reply for
     * a type the user has left is cached without replacing the visible chart. A tag that matches
     * no type is ignored.
     */
    private void processChartData(Object tag, ChartVOBean chartVOBean) {
        for (ChartData chartData : chartDataList) {
            if (Objects.equals(tag, chartData.chartType.value)) {
                chartData.chartVOBean = chartVOBean;
                if (chartData.isSelect && chartVOBean != null) {
                    initChartData(chartVOBean);
                }
                break;
            }
        }
    }

    private void initChartType() {
        // SHKongkan starts selected. doWhenFilterDateChanged also falls back to it when no entry
        // is selected.
        ChartData shKongkanChartData = new ChartData(ChartType.SHKongkan, binding.tvShKongkan);
        shKongkanChartData.isSelect = true;
        shKongkanChartData.view.setSelected(true);

        chartDataList.add(shKongkanChartData);
        chartDataList.add(new ChartData(ChartType.SHGoutong, binding.tvShGoutong));
        chartDataList.add(new ChartData(ChartType.RHKongkan, binding.tvRhKongkan));
        chartDataList.add(new ChartData(ChartType.RHGoutong, binding.tvRhGoutong));
        chartDataList.add(new ChartData(ChartType.TOTAL, binding.tvAllFollow));

        for (ChartData value : chartDataList) {
            value.view.setOnClickListener(this::clickChartType);
        }
    }

    /**
     * Marks the clicked tab selected and clears the rest, and resets the header to the tab's
     * label. It draws the cached result if there is one. Otherwise it hides the chart and requests
     * data, and processChartData draws the reply because the tab is now selected.
     */
    private void clickChartType(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        for (ChartData value : chartDataList) {
            if (value.view == v) {
                value.isSelect = true;
                value.view.setSelected(true);
                binding.tvReportNum0.setText(value.view.getText().toString());
                if (value.chartVOBean == null) {
                    binding.chartTrend.setVisibility(View.INVISIBLE);
                    dataCenterViewModel.getHouseFollowChartData(value.chartType.value);
                } else {
                    initChartData(value.chartVOBean);
                }
            } else {
                value.isSelect = false;
                value.view.setSelected(false);
            }
        }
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
        // Does nothing until a filter value exists for this fragment's class name.
        if (dataCenterViewModel.getFilterDateChangeLiveData(getClass().getName()).getValue() == null) {
            return;
        }

        // Clears every cached chart so other types reload for the new range when clicked. Only the
        // selected type is requested, together with the rest of the screen.
        ChartType selectType = ChartType.SHKongkan;
        for (ChartData chartData : chartDataList) {
            chartData.chartVOBean = null;
            if (chartData.isSelect) {
                selectType = chartData.chartType;
            }
        }
        
        dataCenterViewModel.getHouseFollow(selectType.value);
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        return null;
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> data) {
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // Sets the field while returning it; every other method reads the views through this
        // field.
        return binding = FragmentDataCenterHouseFollowBinding.inflate(layoutInflater);
    }

    private FragmentDataCenterHouseFollowBinding binding;

    private void setStatisticsTableData(List<DataCenterHouseFollowModel.StatAgentList> agentList) {
        // Sort 0 means server order, from localSortOrder.
        setStatisticsTableData(agentList, 0);
    }

    private void setStatisticsTableData(List<DataCenterHouseFollowModel.StatAgentList> agentList, int sort) {
        // A fresh adapter is built each time, and its refresh callback points back to this method.
        // A header click therefore replaces the adapter with one holding the sorted list and the
        // new sort.
        binding.vhTableAgentStatistics.setAdapter(new VHTableAdapter(getContext(), agentList, sort, this::setStatisticsTableData));

        // The new rows are not laid out yet, so the saved scroll is applied in a posted task after
        // resizing.
        binding.vhTableAgentStatistics.resizeHeightWithContent();
        binding.vhTableAgentStatistics.post(() -> {
            binding.vhTableAgentStatistics.onUIScrollChanged(currentTableScrollX, 0, false);
        });
    }

    /**
     * Six columns, with the agent name in column 0. sortType holds the column and direction
     * together: +c sorts column c ascending, -c sorts it descending, and 0 keeps server order.
     */
    private class VHTableAdapter implements VHBaseAdapter {
        private Context context;

        private final String[] titles = new String[]{"经纪人", "合计", "二手空看", "二手沟通", "租房空看", "租房沟通"};
        private List<DataCenterHouseFollowModel.StatAgentList> agentList = new ArrayList<>();
        private OnStatisticsTableRefreshData onRefresh;
        // 排序
        private int sortType;

        public VHTableAdapter(Context context, List<DataCenterHouseFollowModel.StatAgentList> agentList, int sort, OnStatisticsTableRefreshData onRefresh) {
            this.context = context;

            // Copies the rows, so in-place sorting never reorders the list held in
            // houseFollowData, which the picker reads. A null list gives an empty table.
            if (agentList != null) {
                this.agentList.addAll(agentList);
            }

            this.onRefresh = onRefresh;
            sortType = sort;
        }

        @Override
        public int getContentRows() {
            return agentList.size();
        }

        @Override
        public int getContentColumn() {
            return titles.length;
        }

        @Override
        public View getTitleView(int column, ViewGroup itemParent) {
            ItemDataCenterHouseFollowTableTitleBinding titleBinding = ItemDataCenterHouseFollowTableTitleBinding
                    .inflate(LayoutInflater.from(context));
            titleBinding.tvTitle.setText(titles[column]);

            int marginTopBottom = DensityUtil.dp2px(4);
            int marginLeft, marginRight;

            // The name column has no sort arrows and no click handler, and uses a wider right
            // padding.
            if (column == 0) {
                titleBinding.vDown.setVisibility(View.GONE);
                titleBinding.vUp.setVisibility(View.GONE);
                marginLeft = DensityUtil.dp2px(9);
                marginRight = DensityUtil.dp2px(40);
            } else {
                titleBinding.vDown.setVisibility(View.VISIBLE);
                titleBinding.vUp.setVisibility(View.VISIBLE);

                titleBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                            return;
                        }
                        // Clicking the same column cycles ascending, then descending, then server
                        // order, for example 0 → 2 → -2 → 0. Clicking another column always starts
                        // it ascending.
                        if (Math.abs(sortType) == column) {
                            if (sortType > 0) {
                                sortType = -column;
                            } else {
                                sortType = 0;
                            }
                        } else {
                            sortType = column;
                        }

                        if (onRefresh != null) {
                            // The callback replaces this adapter, so the new arrow tints come from
                            // the next adapter's getTitleView.
                            onRefresh.refresh(getAgentListWithSort(sortType), sortType);
                        }
                    }
                });

                int selectColor = getAppColor(R.color.theme_color);
                int defaultColor = getAppColor(R.color.color_cccccc);

                // The up arrow takes the theme color for ascending and the down arrow for
                // descending; unsorted columns keep both gray.
                if (Math.abs(sortType) == column) {
                    // 选中 方向
                    if (sortType > 0) {
                        ViewCompat.setBackgroundTintList(titleBinding.vUp, ColorStateList.valueOf(selectColor));
                        ViewCompat.setBackgroundTintList(titleBinding.vDown, ColorStateList.valueOf(defaultColor));
                    } else {
                        ViewCompat.setBackgroundTintList(titleBinding.vUp, ColorStateList.valueOf(defaultColor));
                        ViewCompat.setBackgroundTintList(titleBinding.vDown, ColorStateList.valueOf(selectColor));
                    }
                } else {
                    ViewCompat.setBackgroundTintList(titleBinding.vUp, ColorStateList.valueOf(defaultColor));
                    ViewCompat.setBackgroundTintList(titleBinding.vDown, ColorStateList.valueOf(defaultColor));
                }

                marginLeft = DensityUtil.dp2px(15);
                marginRight = DensityUtil.dp2px(15);
            }

            titleBinding.getRoot().setPadding(
                    marginLeft,
                    marginTopBottom,
                    marginRight,
                    marginTopBottom
            );

            return titleBinding.getRoot();
        }

        @Override
        public View getTableCellView(int row, int column, View parent, ViewGroup itemParent) {
            ItemDataCenterHouseFollowTableCellBinding cellBinding;
            View view;

            if (parent == null) {
                cellBinding = ItemDataCenterHouseFollowTableCellBinding
                        .inflate(LayoutInflater.from(context));
                view = cellBinding.getRoot();
            } else {
                view = parent;
                cellBinding = ItemDataCenterHouseFollowTableCellBinding.bind(view);
            }

            cellBinding.tvState.setVisibility(View.GONE);
            cellBinding.llCellContent.setGravity(Gravity.CENTER);

            DataCenterHouseFollowModel.StatAgentList agent = agentList.get(row);

            // The row of the logged-in user, matched by agentId, gets a light background; every
            // other row is white.
            cellBinding.getRoot()
                    .setBackgroundColor(AppUserUtil.getInstance().getUserId().equals(agent.agentId)
                            ? getAppColor(R.color.color_f5f7fa) : 0xffffffff);
            String text = "";
            if (column == 0) {
                text = agent.agentName;
                // Status 3 shows the "离职" badge next to the name; the name cell is also
                // left-aligned instead of centered.
                if (agent.agentStatus == 3) {
                    cellBinding.tvState.setText("离职");
                    cellBinding.tvState.setVisibility(View.VISIBLE);
                }
                cellBinding.llCellContent.setGravity(Gravity.CENTER_VERTICAL);
            } else if (column == 1) {
                // Appending the count to the empty string turns the number into text.
                text += agent.allCount;
            } else if (column == 2) {
                text += agent.shKkCount;
            } else if (column == 3) {
                text += agent.shGtCount;
            } else if (column == 4) {
                text += agent.rentKkCount;
            } else if (column == 5) {
                text += agent.rentGtCount;
            }

            cellBinding.tvCellContent.setText(text);

            return view;
        }

        @Override
        public void OnClickContentRowItem(int rowPosition, View itemView) {

        }

        @Override
        public Object getItem(int row) {
            return agentList.get(row);
        }

        @Override
        public View getTableRowTitleView(int row, View parent) {
            return null;
        }

        @Override
        public View getFooterView(ListView listView) {
            return null;
        }

        /**
         * Sorts this adapter's copy in place and returns it. Sort 0 restores localSortOrder.
         * |sort| 2 to 5 picks the matching count column, and 1 or any other value uses allCount.
         * Negative sorts reverse the difference: with shKkCount 3 and 8 and sort -2, res is -5 and
         * the method returns 5, so 8 comes first. List.sort is stable, so equal counts keep their
         * previous order.
         */
        private List<DataCenterHouseFollowModel.StatAgentList> getAgentListWithSort(int sort) {
            agentList.sort(new Comparator<DataCenterHouseFollowModel.StatAgentList>() {
                @Override
                public int compare(DataCenterHouseFollowModel.StatAgentList o1,
                                   DataCenterHouseFollowModel.StatAgentList o2) {
                    if (sort == 0) {
                        return o1.localSortOrder - o2.localSortOrder;
                    }

                    int vo1, vo2;

                    if (Math.abs(sort) == 2) {
                        vo1 = o1.shKkCount;
                        vo2 = o2.shKkCount;
                    } else if (Math.abs(sort) == 3) {
                        vo1 = o1.shGtCount;
                        vo2 = o2.shGtCount;
                    } else if (Math.abs(sort) == 4) {
                        vo1 = o1.rentKkCount;
                        vo2 = o2.rentKkCount;
                    } else if (Math.abs(sort) == 5) {
                        vo1 = o1.rentGtCount;
                        vo2 = o2.rentGtCount;
                    } else {
                        vo1 = o1.allCount;
                        vo2 = o2.allCount;
                    }

                    int res = vo1 - vo2;
                    if (sort > 0) {
                        return res;
                    } else {
                        return -res;
                    }
                }
            });
            return agentList;
        }
    }

    /**
     * Lets the table adapter hand a sorted list and its sort code back to the fragment.
     */
    public interface OnStatisticsTableRefreshData {
        void refresh(List<DataCenterHouseFollowModel.StatAgentList> agentList, int sort);
    }

    /**
     * Rebuilds the date labels and styles the chart, then sizes both axes from the data. After
     * setting the lines it briefly highlights the latest point. It reads xValue and yList without
     * a null check, so callers pass a bean that has them.
     */
    private void initChartData(ChartVOBean viewData) {
        DataCenterLineChart chart = binding.chartTrend;

        trendDateList.clear();
        for (String date : viewData.xValue) {
            // The '-' separator is what getShowDate splits on; for example "03.15" becomes "03-15"
            // and is later shown as "3月15日".
            trendDateList.add(date.replace(".", "-"));
        }

        initChart(chart);

        // 获取 y轴 最大值
        float showMaxValue = Float.MIN_VALUE;
        for (ChartVOBean.YListBean yValueBean : viewData.yList) {
            for (Object value : yValueBean.yValue) {
                // Values that BigDecimal cannot parse are skipped here and in setData.
                try {
                    showMaxValue = Math.max(showMaxValue, new BigDecimal(value.toString()).floatValue());
                } catch (NumberFormatException ignore) {
                }
            }
        }

        // 设置 x 轴描述资源
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter((value, axis) -> {
            if (trendDateList.isEmpty()) {
                return "";
            } else {
                int size = trendDateList.size();
                // The formatter truncates the position to int and wraps it with the modulo, so any
                // position maps to a real label.
                return trendDateList.get((int) value % size);
            }
        });
        // Labels are forced to min(size, 5) evenly spaced positions over 0..size-1. With 7 dates
        // that gives x 0, 1.5, 3, 4.5 and 6, and the formatter shows index 1 for 1.5.
        xAxis.setGranularity(trendDateList.size() - 1);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(trendDateList.size() - 1);
        xAxis.setLabelCount(Math.min(trendDateList.size(), 5), true);

        // 设置 y 轴
        YAxis yAxis = chart.getAxisLeft();
        // Adds 10% headroom with a floor of 2. A maximum of 10 gives 11, and a maximum of 1 gives
        // 1.1, which is raised to 2.
        showMaxValue = showMaxValue * 1.1f;
        yAxis.setAxisMaximum(showMaxValue < 2 ? 2 : showMaxValue);
        yAxis.setAxisMinimum(0);

        // 设置 y 轴坐标间隔
        yAxis.setGranularity(1);
        yAxis.setGranularityEnabled(true);

        setData(chart, viewData, null);

        // Highlights the last date on the first line. After 500 ms the highlight is removed when
        // there is more than one date; a single point stays highlighted.
        chart.highlightValue(trendDateList.size() - 1, 0);
        AppExecutors.postToMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                if (trendDateList.size() > 1) {
                    binding.chartTrend.highlightValue(null);
                }
            }
        }, 500);
    }

    /**
     * Applies fixed styling: a white background, no legend or description, and dragging without
     * scaling. X labels sit at the bottom without grid lines, and left-axis labels sit inside the
     * chart with dashed grid lines; the right axis is off. The 1500 ms X animation runs on every
     * redraw.
     */
    private void initChart(DataCenterLineChart chart) {
        chart.setVisibility(View.VISIBLE);

        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("暂无数据");

        chart.setMinOffset(0);

        chart.setExtraTopOffset(15);
        chart.setExtraBottomOffset(15);
        chart.setExtraRightOffset(5);
        chart.setExtraLeftOffset(28);

        chart.animateX(1500);

        Legend l = chart.getLegend();
        l.setEnabled(false);

        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setDrawMarkers(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        chart.setHighlightPerDragEnabled(true);
        // if disabled, values will not be highlighted when tapping on the chart
        chart.setHighlightPerTapEnabled(true);

        // 设置 x轴 样式
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(10);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#EBEAEA"));
        xAxis.setAxisLineWidth(.5f);

        // 设置 y轴 样式
        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.enableGridDashedLine(3f, 3f, 0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#EBEAEA"));
        leftAxis.setGridLineWidth(.5f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.parseColor("#999999"));
        leftAxis.setTextSize(10);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#EBEAEA"));
        leftAxis.setAxisLineWidth(.5f);

        chart.setDataSetSelectedListener(new DataCenterLineChart.OnChartDataSetSelectedListener() {
            @Override
            public void onChartDataSetSelected(LineDataProvider lineChart, ILineDataSet dataSet, List<Entry> selectedEntries) {
                // Uses the first selected entry. The header becomes the selected tab's label plus
                // the y value as an int, and the date line shows its x label.
                if (selectedEntries.isEmpty()) {
                    return;
                }
                Entry showEntry = selectedEntries.get(0);
                if (lineChart == binding.chartTrend) {
                    for (ChartData chartData : chartDataList) {
                        if (chartData.isSelect) {
                            binding.tvReportNum0.setText(chartData.view.getText() + " " + (int) showEntry.getY());
                            break;
                        }
                    }

                    int x = (int) showEntry.getX();
                    // An x outside the label list gives an empty date, which getShowDate turns
                    // into "".
                    String date = x < 0 || x >= trendDateList.size() ? "" : trendDateList.get(x);
                    binding.tvTrendDate.setText(getShowDate(date));
                }
            }

            // Expects "month-day". Any other number of parts, or an exception, gives "". The month
            // and day are joined as numbers, so leading zeros are dropped.
            private String getShowDate(String strDate) {
                if (TextUtils.isEmpty(strDate)) {
                    return "";
                }
                try {
                    String[] split = strDate.split("-");
                    if (split.length == 2) {
                        int month = NumberUtil.stringToInt(split[0]);
                        int day = NumberUtil.stringToInt(split[1]);

                        return month + "月" + day + "日";
                    }
                } catch (Exception ignored) {
                }

                return "";
            }
        });

        // moving is true only for ACTION_MOVE. While the chart is dragged,
        // ViewPager paging and the outer scroll view are blocked so the drag moves the highlight
        // instead of the page. Every other action re-enables them.
        chart.setOnMyTouchEventListener(event -> {
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            boolean moving = action == MotionEvent.ACTION_MOVE;
            dataCenterViewModel.viewPageCanScroll.setValue(!moving);

            if (moving) {
                dataCenterViewModel.viewPageCanScroll.setValue(false);
                binding.nestedScrollView.setScrollingEnabled(false);
            } else {
                dataCenterViewModel.viewPageCanScroll.setValue(true);
                binding.nestedScrollView.setScrollingEnabled(true);
            }
        });
    }

    /**
     * Called once for each dataset created, with its zero-based index; initChartData passes null,
     * so no callback runs.
     */
    private interface ChartSetDataCallBack {
        void callback(int index, LineDataSet lineDataSet);
    }

    /**
     * Returns without touching the chart when the bean is null or yList is empty, so the previous
     * lines stay. Each yList item becomes one line, and every line uses the theme color.
     */
    private void setData(DataCenterLineChart chart,
                         ChartVOBean chartVOBean,
                         ChartSetDataCallBack callBack) {
        if (chartVOBean == null || chartVOBean.yList.isEmpty()) {
            return;
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        int index = -1;
        for (ChartVOBean.YListBean yValueBean : chartVOBean.yList) {
            ArrayList<Entry> values = new ArrayList<>();

            for (int i = 0; i < yValueBean.yValue.size(); i++) {
                Object value = yValueBean.yValue.get(i);
                try {
                    BigDecimal bigDecimal = new BigDecimal(value.toString());
                    // x stays the position in yValue even when an earlier value was skipped, so
                    // points stay aligned with trendDateList.
                    values.add(new Entry(i, bigDecimal.floatValue()));
                } catch (NumberFormatException ignore) {
                }
            }

            int lineColor = getAppColor(R.color.theme_color);

            LineDataSet set = new LineDataSet(values, yValueBean.itemName);
            set.setDrawHorizontalHighlightIndicator(false);
            // 高亮线的颜色
            set.setHighLightColor(lineColor);
            // 高亮线的宽度
            set.setHighlightLineWidth(1.3f);
            set.setCircleColorHole(Color.WHITE);
            set.setDrawCircles(true);
            set.setDrawCircleHole(true);
            set.setCircleHoleRadius(4);
            set.setCircleRadius(3.5f);
            set.setDrawValues(false);
            set.setCircleColor(lineColor);
            set.setColor(lineColor);

            dataSets.add(set);

            if (callBack != null) {
                // index advances only when a callback is present, matching the dataset order.
                index++;
                callBack.callback(index, set);
            }
        }

        LineData data = new LineData(dataSets);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * value is what getHouseFollow and getHouseFollowChartData receive, and processChartData
     * compares it with the reply's extra object.
     */
    public enum ChartType {
        SHKongkan(1),
        SHGoutong(2),
        RHKongkan(3),
        RHGoutong(4),
        TOTAL(5);

        public int value;

        ChartType(int value) {
            this.value = value;
        }
    }

    /**
     * Per-type state: the cached chart result, whether the type is selected, and the tab TextView
     * whose selected state and text drive the styling and the header label.
     */
    private static class ChartData {
        ChartVOBean chartVOBean;
        boolean isSelect;
        ChartType chartType;
        TextView view;

        public ChartData(ChartType chartType, TextView textView) {
            this.chartType = chartType;
            this.view = textView;
        }
    }
}
