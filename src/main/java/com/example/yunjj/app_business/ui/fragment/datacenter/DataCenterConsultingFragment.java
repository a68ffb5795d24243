/*
 * Shows the consulting report screen, which has a grid of IM chat counts, a grid of chat-time
 * shares and a ring-shaped pie chart of those shares. It gives the base fragment the LiveData and
 * date-filter views it needs, and reloads the data when the date filter changes.
 * processDataCenterModelList sends each type-3 model to processIMChat. processIMChat splits the
 * model's values into the two grids, sets the chart's centre text, and then builds the chart. The
 * chat-time grid cells and the pie slices both take their colours from COLOR_LIST, by position
 * modulo its length.
 */
package com.example.yunjj.app_business.ui.fragment.datacenter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DataCenterDataModel;
import cn.calmeto.http.model.DataCenterValueBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentDataCenterConsultingBinding;
import com.example.yunjj.app_business.view.GridDividerItemDecoration;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 咨询报表
public class DataCenterConsultingFragment extends DataCenterBaseFragment<FragmentDataCenterConsultingBinding> {

    // im 聊天时长 适配器
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterChatTime;
    // 咨询数量 适配器
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterConsultingNum;
    // 来电咨询 适配器
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterIncoming;
    // 来电呼出 适配器
    private BaseQuickAdapter<DataCenterValueBean, BaseViewHolder> adapterCall;
    // 图表颜色列表
    private final int[] COLOR_LIST = {
            getAppColor(R.color.theme_color),
            Color.parseColor("#43CBCB"),
            Color.parseColor("#4DCB73"),
            Color.parseColor("#FFBF0F"),
            Color.parseColor("#F94441"),
            Color.parseColor("#975FE4")
    };

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflated binding is also stored in the shared binding field, which every accessor
        // and processing method below reads from.
        return binding = FragmentDataCenterConsultingBinding.inflate(inflater, container, false);
    }

    @Override
    public MutableLiveData<HttpResult<List<DataCenterDataModel>>> getObservableData() {
        // Gives the base class the view model's consulting LiveData as the source of report
        // results.
        return dataCenterViewModel.consultingData;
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
        // Asks the view model to load the consulting data again for the newly chosen date range.
        dataCenterViewModel.getConsultingData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // im聊天
        initRecyclerViewChatTime();
        //咨询数量
        adapterConsultingNum = initRecyclerView(binding.recyclerViewConsultingNum);
        //云来电 来电咨询
        adapterIncoming = initRecyclerView(binding.recyclerViewIncoming);
        //云来电 来电呼出
        adapterCall = initRecyclerView(binding.recyclerViewCall);

        // 聊天时长图表
        binding.chartChat.setVisibility(View.INVISIBLE);
    }

    @Override
    public void processDataCenterModelList(List<DataCenterDataModel> modelList) {
        // A null or empty result returns early and leaves the grids and chart showing their
        // previous content.
        if (modelList == null || modelList.isEmpty()) return;
        for (DataCenterDataModel model : modelList) {
            // Only type 3 (IM chat) is handled; models of any other type are ignored.
            switch (model.getType()) {
                // im 聊天
                case 3:
                    processIMChat(model);
                    break;
            }
        }
    }

    private void initRecyclerViewChatTime() {
        // Each cell shows a name and a value, tints its indicator by position, and moves the
        // indicator and text block to match its grid column.
        adapterChatTime = new BaseQuickAdapter<DataCenterValueBean, BaseViewHolder>(R.layout.item_data_center_consulting_chat_time) {
            @Override
            protected void convert(BaseViewHolder helper, DataCenterValueBean item) {
                int pos = adapterChatTime.getItemPosition(item);
                // For example, pos 7 gives 7 % 6 = 1, so the indicator gets the second colour,
                // #43CBCB.
                int colorIndex = pos % COLOR_LIST.length;
                // 赋值
                helper.setText(R.id.tvChatTimeTitle, item.valueName);
                helper.setText(R.id.tvChatTimeValue, item.value);

                View vIndicator = helper.getView(R.id.vIndicator);
                View llChartTime = helper.getView(R.id.llChartTime);
                vIndicator.setBackgroundTintList(ColorStateList.valueOf(COLOR_LIST[colorIndex]));

                // 动态设置
                ViewGroup.LayoutParams vl = vIndicator.getLayoutParams();
                ViewGroup.LayoutParams cl = llChartTime.getLayoutParams();

                // The column rules are only changed when both children sit in a RelativeLayout;
                // otherwise the cell keeps only its text and tint.
                if (vl instanceof RelativeLayout.LayoutParams &&
                        cl instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams vLp = (RelativeLayout.LayoutParams) vl;
                    RelativeLayout.LayoutParams cLp = (RelativeLayout.LayoutParams) cl;

                    // This is the column in the three-span grid: pos 4 gives 1, the middle column.
                    // Rules from the other layouts are removed first, because recycled view
                    // holders keep the rules from the cell they showed before.
                    int imod = pos % 3;
                    // In the left column the indicator sits at the start edge and the text block
                    // follows it.
                    if (imod == 0) {
                        vLp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                        vLp.removeRule(RelativeLayout.START_OF);
                        vLp.addRule(RelativeLayout.ALIGN_PARENT_START);

                        cLp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                        cLp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        cLp.addRule(RelativeLayout.END_OF, vIndicator.getId());
                    } else if (imod == 2) {
                        vLp.removeRule(RelativeLayout.ALIGN_PARENT_START);
                        vLp.addRule(RelativeLayout.START_OF, llChartTime.getId());

                        cLp.removeRule(RelativeLayout.END_OF);
                        cLp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        cLp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    } else {
                        vLp.removeRule(RelativeLayout.ALIGN_PARENT_START);
                        vLp.addRule(RelativeLayout.START_OF, llChartTime.getId());

                        cLp.removeRule(RelativeLayout.END_OF);
                        cLp.removeRule(RelativeLayout.ALIGN_PARENT_END);
                        cLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    }
                }
            }
        };
        // The three spans match the pos % 3 column logic in convert.
        binding.recyclerViewChatTime.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );
        binding.recyclerViewChatTime.setAdapter(adapterChatTime);
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(DensityUtil.dp2px(10), 0);
        decoration.setVerticalDividerWidth(0);
        binding.recyclerViewChatTime.addItemDecoration(decoration);
    }

    private void initChart(List<DataCenterValueBean> list) {

        PieChart chart = binding.chartChat;
        // The chart first becomes visible here, once processIMChat has enough values to draw it.
        chart.setVisibility(View.VISIBLE);

        chart.setNoDataTextColor(getAppColor(R.color.color_999999));
        chart.setNoDataText("暂无数据");

        // With percent values on, each slice is sized by its share of the total, not by its raw
        // number.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(0);
        // The hole takes 70% of the radius, which leaves a thin ring. The transparent circle has
        // the same radius and alpha 0, so no translucent band shows.
        chart.setHoleRadius(70f);
        chart.setTransparentCircleRadius(70f);
        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);

        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        // 动画效果
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // Slice labels and the legend are both turned off; the chat-time grid below shows the
        // names and matching colours.
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelTextSize(10f);
        chart.setEntryLabelColor(getAppColor(R.color.theme_color));

        Legend l = chart.getLegend();
        l.setEnabled(false);

        // 设置所有值
        setData(chart, list);
    }

    private void setData(PieChart chart, List<DataCenterValueBean> list) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        for (DataCenterValueBean bean : list) {
            // The percent sign is removed before parsing, so "35.5%" becomes 35.5. Values that do
            // not parse are skipped, and the original text is kept as the entry's data.
            String value = bean.value.replace("%", "");
            try {
                BigDecimal num = new BigDecimal(value);
                entries.add(new PieEntry(num.floatValue(), bean.valueName, bean.value));
            } catch (NumberFormatException e) {
                continue;
            }
        }

        // 扇形
        PieDataSet dataSet = new PieDataSet(entries, "IM聊天咨询");

        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(3f);

        dataSet.setDrawValues(false);
        dataSet.setValueLineWidth(0.5f);
        dataSet.setValueLineColor(getAppColor(R.color.theme_color));
        dataSet.setValueLineWidth(1);

        dataSet.setColors(COLOR_LIST);

        // The sum shows whether anything drawable is left; it is 0 when no value parsed or when
        // every value is zero.
        float sum = 0;
        for (PieEntry entry : entries) {
            sum += entry.getValue();
        }
        // 展示灰色图
        if (sum == 0) {
            // In the empty case the chart shows a single grey slice of value 1, so the full ring
            // is drawn. Tap highlighting is turned off, and the centre text set by processIMChat
            // is replaced with "0" and 暂无数据. initChart turns tap highlighting back on before every
            // later call.
            chart.setHighlightPerTapEnabled(false);

            entries.clear();
            entries.add(new PieEntry(1f, "", ""));
            dataSet.setValues(entries);
            dataSet.setColors(new int[]{Color.parseColor("#F2F2F2")});

            SpanUtils spanUtils = SpanUtils.with(new TextView(getContext()));
            spanUtils.append("0")
                    .setFontSize(36, true)
                    .setForegroundColor(Color.parseColor("#CCCCCC"))
                    .setBold()
                    .appendLine()
                    .append("暂无数据")
                    .setFontSize(30, true)
                    .setForegroundColor(Color.parseColor("#CCCCCC"))
                    .setBold()
                    .create();
            chart.setCenterText(spanUtils.get());
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    // im 聊天处理
    private void processIMChat(final DataCenterDataModel model) {
        // The type is checked here too, so only IM chat models change these views.
        if (model.getType() != 3) return;
        // 标题
        binding.tvChatTitle.setText(model.name);

        // With no values, only the title is updated.
        if (model.valueList == null) return;
        List<DataCenterValueBean> timeList = new ArrayList<>();
        List<DataCenterValueBean> numList = new ArrayList<>();
        // The first three values go to the count grid and the rest to chat time. For example, with
        // 5 values, indices 0 to 2 are counts and indices 3 and 4 feed the chat-time grid and the
        // pie.
        for (int i = 0; i < model.valueList.size(); i++) {
            DataCenterValueBean bean = model.valueList.get(i);
            if (i < 3) {
                numList.add(bean);
            } else {
                timeList.add(bean);
            }
        }

        // At least four values are needed; with three or fewer, the grids and chart keep their
        // previous content.
        if (numList.isEmpty() || timeList.isEmpty()) return;

        // 底部列表
        adapterConsultingNum.setList(numList);
        adapterChatTime.setList(timeList);

        // 图像
        DataCenterValueBean firstChatBean = model.valueList.get(0);
        SpanUtils spanUtils = SpanUtils.with(new TextView(getContext()));
        spanUtils.append(firstChatBean.value)
                .setFontSize(36, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .setBold()
                .appendLine()
                .append(firstChatBean.valueName)
                .setFontSize(30, true)
                .setForegroundColor(Color.parseColor("#333333"))
                .setBold()
                .create();
        binding.chartChat.setCenterText(spanUtils.get());

        // The centre text is set before the chart is built, so setData can still replace it with
        // the no-data text when every slice is zero.
        initChart(timeList);
    }

    // 云来电处理
    @SuppressWarnings("unused")
    private void processCloudIncoming(final DataCenterDataModel model) {
        if (model == null) return;
        binding.tvCloudIncomingTitle.setText(model.name);
        if (model.valueList == null) return;
        adapterIncoming.setList(model.valueList);
    }

    private void processCloudCall(final DataCenterDataModel model) {
        if (model == null) return;
        binding.tvCloudCallTitle.setText(model.name);
        if (model.valueList == null) return;
        adapterCall.setList(model.valueList);
    }
}
