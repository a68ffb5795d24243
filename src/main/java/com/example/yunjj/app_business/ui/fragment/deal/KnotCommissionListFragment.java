/*
 * Paged list of commission tickets for one status type. newInstance stores the type in the
 * arguments; initView reads it, creates the view models, starts observing, and requests the first
 * page. Pull-to-refresh clears the activity's listCount and requests with false, while load-more
 * requests with true. Every result goes through setList, which replaces or appends rows based on
 * the returned page number and turns load-more off once all rows are loaded. Tapping a row opens
 * the detail screen for a result, and coming back scrolls to the top and refreshes.
 */
package com.example.yunjj.app_business.ui.fragment.deal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.OwnerDeptGetDeptCommissionPageModel;
import cn.calmeto.http.model.PageModel;

import com.example.yunjj.app_business.adapter.deal.KnotCommissionListAdapter;
import com.example.yunjj.app_business.databinding.FragmentRefreshListBinding;
import com.example.yunjj.app_business.ui.activity.deal.KcDetailActivity;
import com.example.yunjj.app_business.viewModel.deal.KnotCommissionFragmentViewModel;
import com.example.yunjj.app_business.viewModel.deal.KnotCommissionViewModel;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class KnotCommissionListFragment extends BaseFragment {

    /**
     * Arguments key for the type.
     */
    public static final String TYPE = "TYPE";

    /**
     * Type values passed to agentCommPayTicketPage. TYPE_ALL is also the default when no argument
     * is given.
     */
    public static final int TYPE_ALL = 0;

    public static final int TYPE_DYZ = 1;

    public static final int TYPE_DKP = 2;

    public static final int TYPE_FKZ = 3;

    public static final int TYPE_YJY = 4;

    public static final int TYPE_YZZ = 5;

    /**
     * Only this request code triggers the refresh in onActivityResult.
     */
    private final int KC_DETAIL_ACTIVITY_REQ_CODE = 99; // KcDetailActivity

    public FragmentRefreshListBinding binding;

    public KnotCommissionViewModel activityViewModel;
    public KnotCommissionFragmentViewModel viewModel;

    private KnotCommissionListAdapter listAdapter;
    private NoneDataView noneDataView;

    private int type = TYPE_ALL;

    public static KnotCommissionListFragment newInstance(int type) {
        Bundle args = new Bundle();
        KnotCommissionListFragment fragment = new KnotCommissionListFragment();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRefreshListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to TYPE_ALL.
            type = arguments.getInt(TYPE, TYPE_ALL);
        }

        // The list state lives in the fragment-scoped model. listCount lives in the
        // activity-scoped one, which other fragments of the activity can share.
        viewModel = getFragmentScopeViewModel(KnotCommissionFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(KnotCommissionViewModel.class);

        // Must follow the view model assignment, because it observes and loads through viewModel.
        initObserve();

        noneDataView = new NoneDataView(view.getContext());
        noneDataView.setNoneText("暂无数据");
        noneDataView.changeNoneBgColor(Color.WHITE);
        listAdapter = new KnotCommissionListAdapter(baseActivity);

        // 列表点击
        listAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            // The row's ticketId is passed to the detail screen, together with the request code so
            // the result comes back to this fragment.
            OwnerDeptGetDeptCommissionPageModel item = listAdapter.getItem(position);
            KcDetailActivity.start(this, item.ticketId, KC_DETAIL_ACTIVITY_REQ_CODE);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.agentCommPayTicketPage(type, true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The shared count is reset to null before the list reloads.
                activityViewModel.listCount.setValue(null);

                viewModel.agentCommPayTicketPage(type, false);
            }
        });

        binding.rvList.setAdapter(listAdapter);
        // Starts with an empty list, so the adapter never holds null data.
        listAdapter.setList(new ArrayList<>());
        binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2")); // 列表下面刷新控件底色，不是列表底色
        // Puts 10dp gaps between rows, with the last gap also drawn.
        ItemDecorationLine lineDecoration = new ItemDecorationLine.OnLineConfigs()
                .gravity(2)
                .lastLineShow(true)
                .skimEmpty(true)
                .lineStrokeWidth(DensityUtil.dp2px(10))
                .build();
        binding.rvList.addItemDecoration(lineDecoration);
    }

    private void initObserve() {
        viewModel.agentCommPayTicketPage.observe(getViewLifecycleOwner(), this::setList);

        viewModel.agentCommPayTicketPage(type, false);
    }

    private void setList(HttpResult<PageModel<OwnerDeptGetDeptCommissionPageModel>> tHttpResult) {
        // The base handles the loading state first. Loading-phase emissions stop here so that they
        // don't end the refresh animations or touch the list.
        handleDefaultLoad(tHttpResult);
        if (tHttpResult.isLoad()) {
            return;
        }

        PageModel<OwnerDeptGetDeptCommissionPageModel> data = tHttpResult.getData();

        // Both are ended on every result, whichever gesture started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (data != null) {
            // The returned page number is saved in the view model for paging.
            viewModel.current = data.getCurrent();
            List<OwnerDeptGetDeptCommissionPageModel> records = data.getRecords();
            // A page with no records clears the list and shows the empty view.
            if (records == null || records.isEmpty()) {
                listAdapter.setList(new ArrayList<>());
                listAdapter.setEmptyView(noneDataView);
            } else {

                // Page 1, or 0, replaces the rows; later pages are appended.
                if (data.getCurrent() <= 1) {
                    listAdapter.setList(records);
                } else {
                    listAdapter.addData(records);
                }

                // Load-more stays enabled until the loaded count equals the total. With a total of
                // 25, it turns off once 25 rows are loaded.
                binding.refreshLayout.setEnableLoadMore(listAdapter.getData().size() != data.getTotal());
            }
        } else {
            // A result without a page also clears the list and shows the empty view.
            listAdapter.setList(new ArrayList<>());
            listAdapter.setEmptyView(noneDataView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list refreshes on every return from the detail
        // screen.
        if (requestCode == KC_DETAIL_ACTIVITY_REQ_CODE) {
            // 从KcDetailActivity返回后回到顶部并刷新列表
            binding.rvList.scrollToPosition(0);
            // autoRefresh fires onRefresh, which resets listCount and reloads the list.
            binding.refreshLayout.autoRefresh();
        }
    }

}
