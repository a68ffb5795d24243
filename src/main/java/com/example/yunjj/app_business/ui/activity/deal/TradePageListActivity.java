/*
 * Shows a paged list of trades for one department, filtered by sign date, trade status and
 * commission status chosen in a popup. start() packs commission mode, optional preselected filter
 * names and a department id into the intent, and initView() reads them back. initView() also wires
 * the search box to the search screen and the filter icon to the popup, then either preselects the
 * named filters or refreshes at once. Each popup confirmation rebuilds the filter fields of the
 * activity-scoped MyViewModel and triggers a refresh. doGetTradePage then copies those fields into
 * the request for each page.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TradePageModel;
import cn.calmeto.http.param.TradePageParam;

import com.example.yunjj.app_business.adapter.data.CommonFilterNode;
import com.example.yunjj.app_business.databinding.ActivityTradePageListBinding;
import com.example.yunjj.app_business.view.CommonFilterPopup;
import com.example.yunjj.business.util.TimeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.solvitor.commonlib.http.resultBean.Model;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;

/**
 * 交易列表
 */
public class TradePageListActivity extends TradePageBaseActivity {

    /**
     * Set in createViewBinding; every listener and view accessor below reads its views from it.
     */
    protected ActivityTradePageListBinding binding;
    /**
     * Shared filter state: the popup listener writes it and doGetTradePage reads it.
     */
    protected MyViewModel myViewModel;

    /**
     * Created once in initPopup and reused every time the filter icon is tapped.
     */
    private CommonFilterPopup popup;

    /**
     * Opens the list with no commission mode, no preselected filters and a null department id,
     * which initView replaces with the broker's own department.
     */
    public static void start(Context context) {
        start(context, false, null, null);
    }

    /**
     * A null context does nothing. Filter names are put only when non-empty, so initView gets a
     * null array and refreshes directly.
     */
    public static void start(Context context, boolean isCommissionMode, ArrayList<String> filterNames, Integer userId) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, TradePageListActivity.class);
        intent.putExtra("key_item_is_commission_mode", isCommissionMode);
        if (filterNames != null && !filterNames.isEmpty()) {
            intent.putExtra("key_def_filter_select_name", filterNames.toArray(new String[]{}));
        }
        // A null userId is still stored under the key, and getIntExtra then returns the fallback
        // given in initView.
        intent.putExtra("key_department_id", userId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityTradePageListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Fetched before super.initView() so getMyViewModel() is already non-null while the base
        // setup runs.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        super.initView();

        String[] defFilterSelectName = getIntent().getStringArrayExtra("key_def_filter_select_name");
        // The logged-in broker's department is the fallback; the value is passed on to the search
        // screen and into every request.
        myViewModel.departmentId = getIntent().getIntExtra("key_department_id", AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());

        // Debounced: a rejected repeated tap returns without opening search, which receives the
        // same commission mode and department.
        binding.bgSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            TradePageSearchActivity.start(getActivity(), isCommissionMode, myViewModel.departmentId);
        });
        binding.ivFilter.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            showPopup();
        });

        // Must precede the default selection below, which calls into popup.
        initPopup();

        // Preselected names go to the popup's selectWithName; with none, the list loads at once
        // with empty filters.
        if (defFilterSelectName != null && defFilterSelectName.length != 0) {
            // 带默认筛选条件
            popup.selectWithName(Arrays.asList(defFilterSelectName), true);
        } else {
            // 其他情况
            autoRefresh();
        }

    }

    /**
     * All filter fields are cleared before showing, because the selection listener only adds codes
     * and sets dates; the confirmed selection then rebuilds them from scratch.
     */
    private void showPopup() {
        myViewModel.startDate = null;
        myViewModel.endDate = null;
        myViewModel.payCommStatusSet.clear();
        myViewModel.statusSet.clear();
        popup.showPopupWindow(binding.vBack);
    }

    /**
     * Builds the popup only on the first call. The listener maps each selected node by parentType
     * and id into view-model fields, then refreshes once.
     */
    private void initPopup() {
        if (popup == null) {
            popup = new CommonFilterPopup(getActivity(), CommonFilterPopup.getTradeFilterList());
            popup.setOnSelectedStringsListener((basePopupWindow, listData) -> {
                for (CommonFilterNode datum : listData) {
                    // parentType 1 is sign time: ids 1 to 4 pick today, this week, this month or
                    // this year from TimeUtil.
                    if (datum.parentType == 1) {
                        // 签约时间
                        long startTime = -1;
                        // Both stay -1 for any other id, so the check below leaves the dates
                        // unset.
                        long endTime = -1;
                        switch (datum.id) {
                            case 1:
                                startTime = TimeUtil.getTodayStartTime();
                                endTime = TimeUtil.getTodayEndTime();
                                break;
                            case 2:
                                startTime = TimeUtil.getTimeOfWeekStart();
                                endTime = TimeUtil.getTimeOfWeekEnd();
                                break;
                            case 3:
                                startTime = TimeUtil.getTimeOfMonthStart();
                                endTime = TimeUtil.getTimeOfMonthEnd();
                                break;

                            case 4:
                                startTime = TimeUtil.getTimeOfYearStart();
                                endTime = TimeUtil.getTimeOfYearEnd();
                                break;
                        }
                        // Example: id 3 takes getTimeOfMonthStart and getTimeOfMonthEnd and stores
                        // both as yyyy-MM-dd strings; if several time nodes arrive, the last one
                        // wins.
                        if (startTime > 0 && endTime > 0) {
                            myViewModel.startDate = TimeUtil.millis2String(startTime, "yyyy-MM-dd");
                            myViewModel.endDate = TimeUtil.millis2String(endTime, "yyyy-MM-dd");
                        }
                    } else if (datum.parentType == 2) {
                        // 交易状态
                        switch (datum.id) {
                            // Each trade-status id adds one fixed status code to statusSet; ids
                            // outside 1 to 8 add nothing.
                            case 1:
                                myViewModel.statusSet.add(7);
                                break;
                            case 2:
                                myViewModel.statusSet.add(12);
                                break;
                            case 3:
                                myViewModel.statusSet.add(15);
                                break;
                            case 4:
                                myViewModel.statusSet.add(16);
                                break;
                            case 5:
                                myViewModel.statusSet.add(22);
                                break;
                            case 6:
                                myViewModel.statusSet.add(24);
                                break;
                            case 7:
                                myViewModel.statusSet.add(17);
                                break;
                            case 8:
                                myViewModel.statusSet.add(32);
                                break;
                        }
                    } else if (datum.parentType == 3) {
                        // 收佣状态
                        switch (datum.id) {
                            // The commission code is the id minus one: ids 1, 2, 3 give 0, 1, 2;
                            // any other id is ignored.
                            case 1:
                                myViewModel.payCommStatusSet.add(0);
                                break;
                            case 2:
                                myViewModel.payCommStatusSet.add(1);
                                break;
                            case 3:
                                myViewModel.payCommStatusSet.add(2);
                                break;
                        }
                    }
                }

                // Runs after every node is applied, so the first page is requested with the
                // complete filter set.
                autoRefresh();
            });
        }
    }


    /**
     * 刷新页面
     */
    protected void autoRefresh() {
        // Starts the refresh layout's refresh, used on first open and after each filter
        // confirmation.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * 设置可见性
     * true 隐藏
     * false 显示
     */
    protected void setSearchViewGone(boolean yes) {
        // true hides both the search background and its text; false shows both.
        binding.bgSearch.setVisibility(yes ? View.GONE : View.VISIBLE);
        binding.tvSearch.setVisibility(yes ? View.GONE : View.VISIBLE);
    }


    @Override
    protected BaseViewModel getMyViewModel() {
        return myViewModel;
    }


    @Override
    protected View getBackView() {
        return binding.vBack;
    }

    @Override
    protected RefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected String getEmptyString() {
        // Empty-list text for this screen; the search screen uses its own.
        return "暂无数据";
    }


    /**
     * Fields are public so the popup listener can write them directly.
     */
    public static final class MyViewModel extends BaseViewModel {
        public String startDate;
        public String endDate;
        /**
         * Lists, not sets: a repeated selection would add a code twice, which showPopup prevents
         * by clearing them before each selection.
         */
        public final List<Integer> payCommStatusSet = new ArrayList<>();
        public final List<Integer> statusSet = new ArrayList<>();

        public Integer departmentId;

        @Override
        protected Call<Model<PageModel<TradePageModel>>> doGetTradePage(final int pageNumber) {
            TradePageParam param = new TradePageParam();
            param.startDate = this.startDate;
            param.endDate = this.endDate;
            // Copies the lists, so a pending request keeps its own snapshot even if showPopup
            // clears the filters.
            param.payCommStatusSet = new ArrayList<>(payCommStatusSet);
            param.statusSet = new ArrayList<>(statusSet);
            // Null dates or department go into the request as null.
            param.deptId = departmentId;

            param.setPageNumber(pageNumber);
            // Every page holds at most 15 rows.
            param.setPageSize(15);

            return HttpService.getBrokerRetrofitService().getTradePage(param);
        }
    }

}
