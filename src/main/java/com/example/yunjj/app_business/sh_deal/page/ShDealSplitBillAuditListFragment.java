/*
 * Shows split-bill audit pages as a refreshable RecyclerView of ItemShDealSplitBillAudit views, on
 * top of PSimpleFragment. It takes ShDealSplitBillAuditListViewModel from the activity scope.
 * Pages requested here and the filters or keywords set by the hosting activity therefore go
 * through one instance and its reqParam. Tapping an item opens the detail page through a result
 * launcher, and an OK result refreshes the list.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillAuditListVO;

import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.sh_deal.detail.ShDealSplitBillAuditDetailActivity;
import com.example.yunjj.app_business.sh_deal.page.view.ItemShDealSplitBillAudit;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealSplitBillAuditListViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.DensityUtil;

public class ShDealSplitBillAuditListFragment extends PSimpleFragment<ShDealSplitBillAuditListVO> {

    @Override
    public int getEmptyViewBackColor() {
        return Color.parseColor("#FFFFFF");
    }

    @Override
    protected boolean needAutoRefreshAfterInit() {
        // No page is requested when the fragment is created. The first page comes from getList
        // calls on the shared view model.
        return false;
    }

    private ItemRefreshWithRecyclerViewBinding binding;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // The decoration adds spacing around each card.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            int padding = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // While the empty view is shown, no offsets are applied, so the empty view is not
                // inset.
                if (getAdapter().hasEmptyView()) {
                    return;
                }

                // Each item gets 15dp on the left, right and bottom, and only the first item also
                // gets 15dp on top. The gap between two cards is therefore 15dp rather than 30dp.
                outRect.bottom = padding;
                outRect.left = padding;
                outRect.right = padding;

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = padding;
                }
            }
        });
        return binding.recyclerView;
    }

    @Override
    public void getPage(int currentPage) {
        // The page number comes from the base class's refresh or load-more handling.
        getPageViewModel().getList(currentPage);
    }

    @Override
    public ShDealSplitBillAuditListViewModel getPageViewModel() {
        // The view model is fetched lazily. Because it is activity-scoped, it is the same instance
        // the host activity holds.
        if (viewModel == null) {
            viewModel = getActivityScopeViewModel(ShDealSplitBillAuditListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ItemShDealSplitBillAudit generateItemView(Context context) {
        return new ItemShDealSplitBillAudit(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ShDealSplitBillAuditListVO> adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The item's billId selects the detail record. Opening it through launchDetailActivity
            // routes the result back here.
            ShDealSplitBillAuditListVO item = adapter.getItem(position);

            // 去详情
            ShDealSplitBillAuditDetailActivity.start(getContext(), launchDetailActivity, item.billId);
        });
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater);
        return binding;
    }

    @Override
    public String getNoneText() {
        return "暂无分账单";
    }

    private ShDealSplitBillAuditListViewModel viewModel;

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is constructed, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> launchDetailActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only an OK result from the detail page triggers autoRefresh on the refresh
                // layout. A cancelled or empty result leaves the list as it is.
                if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                    if (getRefreshLayout() != null) {
                        getRefreshLayout().autoRefresh();
                    }
                }
            });

}
