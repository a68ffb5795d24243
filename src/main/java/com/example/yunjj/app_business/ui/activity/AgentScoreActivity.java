/*
 * Shows the agent's total score as a count-up number, a percentage figure and a radar chart of
 * score details, and lists score-change records page by page below them. initView asks MyViewModel
 * for the score summary and for page 1 of the log, then attaches observers to the view model's
 * LiveData. Those observers send the score to processAgentScoreModel and initRadarChart, and each
 * log page to processAgentScoreLogModel. The view model holds the paging state (current, pages,
 * pageSize). processAgentScoreLogModel updates that state and the load-more listener reads it to
 * ask for the next page. Observers attached after the requests start still get the latest value,
 * because LiveData hands it over when the observer subscribes.
 */
package com.example.yunjj.app_business.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentScoreLogPageModel;
import cn.calmeto.http.model.AgentScoreModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentScoreBinding;
import com.example.yunjj.app_business.dialog.AgentScoreRulesDialog;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.CustomLoadMoreView;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 经纪人总得分
 */
public class AgentScoreActivity extends DefActivity {

    /**
     * Assigned in createViewBinding; every other method here dereferences it without a null check.
     */
    private ActivityAgentScoreBinding binding;

    public static void start(Context context) {
        // A null context is ignored, so nothing is started.
        if (context == null) return;
        Intent intent = new Intent(context, AgentScoreActivity.class);
        context.startActivity(intent);
    }

    private MyViewModel myViewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentScoreBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // Kept hidden until initRadarChart runs with the first score response.
        binding.radarChart.setVisibility(View.INVISIBLE);
        binding.radarChart.setLogEnabled(false);
    }

    @Override
    public void initView() {
        super.initView();

        StatusBarUtil.setDarkMode(this);

        // Scoped to this activity, so the paging counters in MyViewModel live as long as this
        // screen.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        binding.topTitleView.getTopTitleRightText().setTextColor(Color.WHITE);

        initListener();

        initRecyclerView();
        initLoadMore();

        //获取数据
        myViewModel.getAgentIntegral();

        //监听数据
        initObserver();

        // The log starts at page 1; processAgentScoreLogModel replaces the list for any page <= 1
        // and appends later pages.
        myViewModel.getAgentIntegralLog(1);
    }

    private void initLoadMore() {
        logsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Math.max keeps the next request at page 2 or higher even if the server sent current
            // as 0; for example current 0 asks for page 2 and current 3 asks for page 4.
            int currentPage = Math.max(myViewModel.current, 1);
            myViewModel.getAgentIntegralLog(currentPage + 1);
        });
        // Loads automatically when the list is scrolled to its end, but not while the first page
        // does not fill the screen.
        logsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        logsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        logsAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    private void initListener() {
        binding.vScoreInfoClickArea.setOnClickListener(v -> {
            // Taps that come too soon after the previous one are dropped, so the dialog is not
            // opened twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            List<String> list = new ArrayList<>();
            list.add("总分=综合分+初始分");
            new SelectBottomDialog(list).setTitle("总分")
                    .showBottom(true).showTop(true)
                    .show(getSupportFragmentManager());
        });
        binding.topTitleView.setRightTextOnClick(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) return;

            new AgentScoreRulesDialog().show(getSupportFragmentManager());
        });
    }

    private LogsAdapter logsAdapter;

    private void initRecyclerView() {
        binding.recyclerViewLogs.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Change animations are turned off so rebound rows are redrawn in place without a
        // cross-fade.
        if (binding.recyclerViewLogs.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.recyclerViewLogs.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        logsAdapter = new LogsAdapter();
        binding.recyclerViewLogs.setAdapter(logsAdapter);
    }

    /**
     * Inflated without a parent; processAgentScoreLogModel attaches it at most once, after a load
     * has finished.
     */
    private View getEmptyView(Context context) {
        View emptyView = View.inflate(context, R.layout.layout_no_data_framelayout_text, null);
        TextView tvText = emptyView.findViewById(R.id.tv_text);
        tvText.setText("暂无记录");
        return emptyView;
    }

    //region 雷达图

    private void initRadarChart(AgentScoreModel agentScoreModel) {
        // The chart is made visible before the null check, so a missing model still shows the
        // "暂无数据" no-data text.
        binding.radarChart.setVisibility(View.VISIBLE);
        binding.radarChart.setNoDataTextColor(getAppColor(R.color.color_999999));
        binding.radarChart.setNoDataText("暂无数据");
        binding.radarChart.setTouchEnabled(false);

        // With no details the chart keeps no data and stops here, before axes or animation are set
        // up.
        if (agentScoreModel == null || agentScoreModel.scoreDetails == null) {
            return;
        }
        binding.radarChart.getLegend().setEnabled(false);
        binding.radarChart.getDescription().setEnabled(false);
        binding.radarChart.setRotationAngle(-90f);
        binding.radarChart.setWebColor(getColor(R.color.theme_color_tag_bg));
        binding.radarChart.setWebLineWidthInner(1f);
        binding.radarChart.setWebColorInner(getColor(R.color.theme_color_tag_bg));
        binding.radarChart.setWebAlpha(255);

        // Both axes animate over 1400 ms with the same ease-in-out curve.
        binding.radarChart.animateXY(
                1400, 1400,
                Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        XAxis xAxis = binding.radarChart.getXAxis();
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getAppColor(R.color.theme_color));
        xAxis.setDrawLabels(true);
        xAxis.setYOffset(0);
        xAxis.setXOffset(0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The chart's x value is an entry index; the modulo wraps it back into range, for
                // example value 5 with 5 details gives index 0 and its name.
                int index = (int) value;
                index %= agentScoreModel.scoreDetails.size();
                return agentScoreModel.scoreDetails.get(index).name;
            }
        });

        YAxis yAxis = binding.radarChart.getYAxis();
        // Forces one ring label per score detail, so the web has as many rings as spokes.
        yAxis.setLabelCount(agentScoreModel.scoreDetails.size(), true);
        yAxis.setTextSize(9);
        yAxis.setAxisMinimum(0);
        // The axis top is maxLevelValue × 1.4, which leaves headroom above the highest level; for
        // example maxLevelValue 5 gives a maximum of 7.
        yAxis.setAxisMaximum(agentScoreModel.maxLevelValue * 1.4f);
        yAxis.setDrawLabels(false);

        setData(agentScoreModel);
    }

    /**
     * Builds a single data set with one entry per score detail, in list order, so entry i lines up
     * with the label the x-axis formatter returns for index i.
     */
    private void setData(AgentScoreModel agentScoreModel) {
        if (agentScoreModel == null || agentScoreModel.scoreDetails == null) {
            return;
        }

        ArrayList<RadarEntry> entries = new ArrayList<>();

        for (int i = 0; i < agentScoreModel.scoreDetails.size(); i++) {
            // The level value sets the radius; the level string is attached to the entry as its
            // data object.
            float val = agentScoreModel.scoreDetails.get(i).getLevelValue();
            String level = agentScoreModel.scoreDetails.get(i).level;

            entries.add(new RadarEntry(val, level));
        }

        RadarDataSet set1 = new RadarDataSet(entries, "分数");
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        set1.setHighlightCircleInnerRadius(0);
        set1.setHighlightCircleOuterRadius(3f);
        set1.setHighlightCircleStrokeWidth(3);
        set1.setHighlightCircleFillColor(getColor(R.color.theme_color));
        set1.setHighlightCircleStrokeColor(Color.WHITE);

        ArrayList<IRadarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        RadarData radarData = new RadarData(dataSets);
        radarData.setValueTextSize(8f);
        radarData.setDrawValues(false);
        radarData.setValueTextColor(Color.WHITE);
        binding.radarChart.setData(radarData);
        // Forces a redraw so the new data shows without waiting for another layout pass.
        binding.radarChart.invalidate();
    }

    //endregion

    /**
     * 评分处理
     *
     * @param agentScoreModelHttpResult 积分
     */
    private void processAgentScoreModel(AgentScoreModel agentScoreModelHttpResult) {
        // A response without data shows "--" and hides the percentage.
        if (agentScoreModelHttpResult == null) {
            binding.tvScoreShow.setText("--");
            binding.tvBeat.setVisibility(View.INVISIBLE);
            return;
        }
        binding.tvBeat.setVisibility(View.VISIBLE);
        // The raw rankStr plus "%" is set first, so the text stays readable if the parse below
        // fails; when it parses, runFloat replaces it with a 0-to-rank animation.
        binding.tvBeat.setText(agentScoreModelHttpResult.rankStr + "%");

        // The sum counts up from 0 over 3 seconds.
        runInt(binding.tvScoreShow, 0, agentScoreModelHttpResult.getSumScore());
        try {
            // A non-numeric rankStr throws here and is ignored, leaving the raw text set above.
            float rank = Float.parseFloat(agentScoreModelHttpResult.rankStr);
            runFloat(binding.tvBeat, 0, rank);
        } catch (Exception ignore) {

        }
    }

    private void processAgentScoreLogModel(HttpResult<PageModel<AgentScoreLogPageModel>> agentScoreLogModelDataValue) {
        handleDefaultLoad(agentScoreLogModelDataValue);

        if (agentScoreLogModelDataValue == null) return;

        // The load-more footer is cleared for every finished state, success or failure, so a
        // failed page can be requested again.
        if (agentScoreLogModelDataValue.getStatus() != Status.LOADING) {
            logsAdapter.getLoadMoreModule().loadMoreComplete();
        }

        if (agentScoreLogModelDataValue.isSuccess() && agentScoreLogModelDataValue.getData() != null) {

            PageModel<AgentScoreLogPageModel> pageModels = agentScoreLogModelDataValue.getData();

            // The server's paging values are copied into the view model; the load-more listener
            // asks for current + 1.
            myViewModel.current = pageModels.getCurrent();
            myViewModel.pages = pageModels.getPages();

            List<AgentScoreLogPageModel> list = pageModels.getRecords();
            if (list != null) {
                // Page 1 (or below) replaces the list so a reload does not duplicate rows; any
                // later page is appended.
                if (pageModels.getCurrent() <= 1) {
                    logsAdapter.setList(list);
                } else {
                    logsAdapter.addData(list);
                }
                // A short page ends loading; with pageSize 15, a page of 9 records calls
                // loadMoreEnd, while a full page of 15 leaves it open.
                if (list.size() < myViewModel.pageSize) {
                    logsAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
            // Posted through LiveData to the observer in initObserver; for example current 2 of 2
            // pages disables load-more.
            myViewModel.enableLoadMore.setValue(pageModels.getCurrent() < pageModels.getPages());
        }

        // The empty view is attached only after a load finishes, so "暂无记录" cannot appear during
        // the first request; hasEmptyView stops it being inflated again.
        if (agentScoreLogModelDataValue.isLoadFinish()) {
            if (!logsAdapter.hasEmptyView()) {
                logsAdapter.setEmptyView(getEmptyView(getActivity()));
            }
        }
    }

    private void runFloat(TextView tv, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(animation -> {
            try {
                float value = Float.parseFloat(animation.getAnimatedValue().toString());
                tv.setText(NumberUtil.toDoubleString(value) + "%");
            } catch (Exception ignore) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Counts whole numbers over 3 seconds and shows each frame's value as plain text.
     */
    private void runInt(TextView tv, int start, int end) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(animation -> tv.setText(animation.getAnimatedValue().toString()));
        valueAnimator.start();
    }

    //region 网络请求 回调

    private void initObserver() {
        // A null result is skipped; otherwise its data, which may be null, goes to both handlers,
        // and each handler deals with null itself.
        myViewModel.agentScoreModelData.observe(this, agentScoreModelHttpResult -> {
            if (agentScoreModelHttpResult != null) {
                processAgentScoreModel(agentScoreModelHttpResult.getData());

                initRadarChart(agentScoreModelHttpResult.getData());
            }
        });

        myViewModel.enableLoadMore.observe(this, aBoolean -> logsAdapter.getLoadMoreModule().setEnableLoadMore(aBoolean));
        myViewModel.agentScoreLogModelData.observe(this, this::processAgentScoreLogModel);
    }
    //endregion


    public static final class MyViewModel extends ViewModel {

        /**
         * Receives the score summary result; the activity observes it in initObserver.
         */
        public final MutableLiveData<HttpResult<AgentScoreModel>> agentScoreModelData = new MutableLiveData<>();

        public final MutableLiveData<HttpResult<PageModel<AgentScoreLogPageModel>>> agentScoreLogModelData = new MutableLiveData<>();
        /**
         * pages is the server's total page count and current is the last page received; current
         * starts at 1 to match the first request.
         */
        public int pages;
        public int current = 1;
        /**
         * Sent as the page size with every log request and compared with each page's record count
         * to detect the last page.
         */
        public final int pageSize = 15;
        public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

        /**
         * Builds the request with a default BaseParam and passes the call and its target LiveData
         * to HttpUtil.sendResult.
         */
        public void getAgentIntegral() {
            HttpService.executeHttp(() -> {
                Call<HttpResult<AgentScoreModel>> agentIntegral =
                        HttpService.getBrokerRetrofitService().getAgentIntegral(new BaseParam());

                HttpUtil.sendResult(agentScoreModelData, agentIntegral);
            });
        }

        /**
         * The page number is captured by the lambda, so each call asks for the page it was given.
         */
        public void getAgentIntegralLog(int page) {
            HttpService.executeHttp(() -> {
                PageParam pageParam = new PageParam();
                pageParam.setPageSize(pageSize);
                pageParam.setPageNumber(page);

                Call<HttpResult<PageModel<AgentScoreLogPageModel>>> agentIntegralLog =
                        HttpService.getBrokerRetrofitService().getAgentIntegralLog(pageParam);

                HttpUtil.sendResult(agentScoreLogModelData, agentIntegralLog);
            });
        }
    }

    /**
     * Implementing LoadMoreModule is what lets initLoadMore obtain getLoadMoreModule from this
     * adapter.
     */
    private static class LogsAdapter extends BaseQuickAdapter<AgentScoreLogPageModel, BaseViewHolder> implements LoadMoreModule {
        public LogsAdapter() {
            super(R.layout.item_agent_score_log);
        }

        @Override
        protected void convert(BaseViewHolder holder, AgentScoreLogPageModel item) {
            holder.setText(R.id.tvDate, item.dateStr);//记录时间
            holder.setText(R.id.tvName, item.name);//名称

            // Score type 1 shows "+" and any other type shows "-", each followed by the absolute
            // score; for example type 2 with score -5 gives "-5", and type 1 with 3 gives "+3".
            holder.setText(R.id.tvScoreType, (item.getScoreType() == 1 ? "+" : "-") + Math.abs(item.getScore()));//变化分数
            holder.setTextColor(R.id.tvScoreType, ContextCompat.getColor(getContext(),
                    item.getScoreType() == 1 ? R.color.color_333333 : R.color.color_f94441));
        }
    }
}
