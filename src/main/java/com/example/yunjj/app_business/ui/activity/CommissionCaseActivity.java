/*
 * Shows a paged list of commission cases for one project, with pull-to-refresh and load-more. The
 * project id comes from the launching intent, and getCommissionCaseData builds a 20-item page
 * request that it hands to the view model. The observer turns each LiveData result into list
 * changes. The paging state, current and pageTotal, is kept on the view model and updated from
 * each successful response, and load-more reads it to choose the next page. Page 1 replaces the
 * list, later pages append, and an empty list is swapped for the empty view.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CommissionCaseModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.CommissionCaseParam;

import com.example.yunjj.app_business.adapter.CommissionCaseAdapter;
import com.example.yunjj.app_business.viewModel.CommissionCaseViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityCommissionCaseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

public class CommissionCaseActivity extends DefActivity {

    private static final String PROJECT_ID = "projectId";

    private CommissionCaseViewModel viewModel;

    private ActivityCommissionCaseBinding binding;
    private CommissionCaseAdapter adapter;

    /**
     * Read once in initView and sent with every page request.
     */
    private int projectId;

    public static void start(Context context, Integer projectId) {
        Intent intent = new Intent(context, CommissionCaseActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCommissionCaseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is absent.
        projectId = getIntent().getIntExtra(PROJECT_ID, 0);

        viewModel = getActivityScopeViewModel(CommissionCaseViewModel.class);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getCommissionCaseData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A next page is requested only while pages remain. With current 2 and pageTotal 3
                // it asks for page 3; with 3 of 3 it asks for nothing.
                if (viewModel.current < viewModel.pageTotal) {
                    getCommissionCaseData(viewModel.current + 1);
                }
            }
        });
        adapter = new CommissionCaseAdapter();
        binding.rvCommissionContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCommissionContent.setAdapter(adapter);
        // 10dp is converted to pixels once and reused for every item.
        int decorationHeight = DensityUtil.dp2px(this, 10);
        binding.rvCommissionContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item, the last one too, gets this gap below it.
                outRect.bottom = decorationHeight;
            }
        });

        //获取佣金案例数据回调
        viewModel.getCommissionCaseData.observe(this, (HttpResult<PageModel<CommissionCaseModel>> result) -> {
            handleDefaultLoad(result);
            if (result == null) {
                return;
            }
            // Both spinners are stopped once loading has finished, whether the request succeeded
            // or failed.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if (result.isSuccess() && result.getData() != null) {
                PageModel<CommissionCaseModel> pageModel = result.getData();
                viewModel.pageTotal = pageModel.getPages();
                viewModel.current = pageModel.getCurrent();
                List<CommissionCaseModel> data = pageModel.getRecords();
                // Page 1, or null or empty records, replaces the list, so a refresh drops old
                // rows. Page 3 with records appends to what is already shown.
                if (viewModel.current <= 1 || data == null || data.isEmpty()) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                }
                // Load-more stays on while the current page is below the page count, e.g. page 1
                // of 4 keeps it on and page 4 of 4 turns it off.
                if (pageModel.getCurrent() < pageModel.getPages()) {
                    binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Checks the adapter's whole list, not just this page, to choose between the list
                // and the empty view.
                if (adapter.getData().size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }
        });

        getCommissionCaseData(1);
    }

    /**
     * Each request asks for pageSize 20 of the given 1-based page for this project.
     */
    private void getCommissionCaseData(int pageNumber) {
        CommissionCaseParam commissionCaseReqParams = new CommissionCaseParam();
        commissionCaseReqParams.setId(projectId);
        commissionCaseReqParams.setPageSize(20);
        commissionCaseReqParams.setPageNumber(pageNumber);
        viewModel.getCommissionCaseData(commissionCaseReqParams);
    }
}
