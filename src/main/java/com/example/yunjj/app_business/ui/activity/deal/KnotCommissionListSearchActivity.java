/*
 * Searches and pages a commission list. On open it sends one request with no search text. After
 * that, the search box's search action stores the typed text and requests again with it, and
 * pull-to-refresh and load-more reuse the stored text. Every response from the activity-scoped
 * view model's LiveData goes through setList. For page 1 it replaces the rows, for later pages it
 * appends them, and it turns load-more on or off by comparing the rows shown with the reported
 * total. Tapping a row opens the detail screen for that row's ticket id.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.OwnerDeptGetDeptCommissionPageModel;
import cn.calmeto.http.model.PageModel;

import com.example.yunjj.app_business.adapter.deal.KnotCommissionListAdapter;
import com.example.yunjj.app_business.databinding.ActivityKnotCommissionSearchListBinding;
import com.example.yunjj.app_business.viewModel.deal.KnotCommissionFragmentViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class KnotCommissionListSearchActivity extends DefActivity {
    private final int KC_DETAIL_ACTIVITY_REQ_CODE = 99;
    private ActivityKnotCommissionSearchListBinding binding;
    private NoneDataView noneDataView;
    private KnotCommissionFragmentViewModel viewModel;
    private KnotCommissionListAdapter listAdapter;
    private int selectPosition = 0;
    /**
     * Last text submitted from the search box. It stays null until the first search and is sent
     * again by refresh and load-more, so paging keeps the same query.
     */
    private String searchText;

    public static void start(Context context) {
        Intent intent = new Intent(context, KnotCommissionListSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityKnotCommissionSearchListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(KnotCommissionFragmentViewModel.class);

        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无数据");
        noneDataView.changeNoneBgColor(Color.WHITE);

        initListener();

        initObserve();

        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and refresh differ only in the boolean argument. Both send the last
                // submitted text, not what is currently typed in the box.
                viewModel.agentCommPayTicketPage(0, true, searchText);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.agentCommPayTicketPage(0, false, searchText);
            }
        });

        listAdapter = new KnotCommissionListAdapter(this);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            OwnerDeptGetDeptCommissionPageModel item = listAdapter.getItem(position);
            // The row's ticketId is read from the adapter item at the tapped position.
            KcDetailActivity.start(this, item.ticketId);
        });

        binding.rvList.setAdapter(listAdapter);
        // Draws a 10dp line for each row, including after the last row.
        binding.rvList.addItemDecoration(new ItemDecorationLine.OnLineConfigs()
                .gravity(2)
                .lastLineShow(true)
                .skimEmpty(true)
                .lineStrokeWidth(DensityUtil.dp2px(10))
                .build());

        // Raises the keyboard on the search box as soon as the screen is built.
        SoftKeyBoardListener.showKeyboard(binding.tvSearchBox);

    }

    private void initObserve() {
        viewModel.agentCommPayTicketPage.observe(this, this::setList);

        // The first request uses the overload without search text, so the list starts without a
        // query.
        viewModel.agentCommPayTicketPage(0, false);
    }

    private void setList(HttpResult<PageModel<OwnerDeptGetDeptCommissionPageModel>> result) {
        handleDefaultLoad(result);

        // Loading-state results go only through the default load handling, and the list is left
        // untouched until a final result arrives.
        if (result.isLoad()) {
            return;
        }

        List<OwnerDeptGetDeptCommissionPageModel> list = null;

        PageModel<OwnerDeptGetDeptCommissionPageModel> data = result.getData();


        // Read before the finish calls below end the load-more state. It records whether this
        // response answers a load-more request.
        boolean loadingMore = binding.refreshLayout.isLoading();
        binding.refreshLayout.finishRefresh();

        binding.refreshLayout.finishLoadMore();


        // A missing page body and an empty page both clear the list and show the "no data" view,
        // unless they answer a load-more request, which keeps the rows already shown.
        if (data != null) {

            // The page number that came back is stored in the shared view model.
            viewModel.current = data.getCurrent();

            list = data.getRecords();

            if (list != null && !list.isEmpty()) {
                // For example, page 1 with 10 records replaces the list, and page 2 with 10 more
                // appends them, giving 20 rows.
                if (data.getCurrent() > 1) {
                    listAdapter.addData(list);
                } else {
                    listAdapter.setList(list);
                }

                // Load-more stays on until the row count equals the total. With a total of 25,
                // rows 10 and 20 keep it on, and at 25 it turns off.
                binding.refreshLayout.setEnableLoadMore(listAdapter.getData().size() != data.getTotal());
            } else if (!loadingMore) {
                listAdapter.setList(new ArrayList<>());
                listAdapter.setEmptyView(noneDataView);
            }

        } else if (!loadingMore) {
            listAdapter.setList(new ArrayList<>());
            listAdapter.setEmptyView(noneDataView);
        }


    }

    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finish();
        });

        binding.tvSearchBox.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is stored before the request, so later refreshes and load-mores repeat
                // this query.
                searchText = binding.tvSearchBox.getText().toString();
                viewModel.agentCommPayTicketPage(0, false, binding.tvSearchBox.getText().toString());
                // Returning true consumes the search action. Other editor actions return false and
                // fall through to default handling.
                return true;
            }

            return false;
        });
    }

}
