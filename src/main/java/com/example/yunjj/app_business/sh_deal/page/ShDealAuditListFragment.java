/*
 * Supplies a refreshable list of audit entries on top of PSimpleFragment, drawing rows with
 * ItemShDealAudit and paging through the activity-scoped ShDealAuditListViewModel's getList.
 * Because needAutoRefreshAfterInit returns false, the first page must come from another getList
 * call on that shared view model. Tapping a row opens the long deal card for that order.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealAuditListVO;

import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealLongDetailActivity;
import com.example.yunjj.app_business.sh_deal.page.view.ItemShDealAudit;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealAuditListViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.DensityUtil;

public class ShDealAuditListFragment extends PSimpleFragment<ShDealAuditListVO> {
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // 15 dp converted to pixels once, when the decoration is created.
            int padding = DensityUtil.dp2px(15.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every row gets a bottom gap and only position 0 also gets a top gap, giving even
                // 15 dp spacing without doubled gaps between rows.
                outRect.bottom = padding;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = padding;
                }
            }
        });

        return binding.recyclerView;
    }

    @Override
    public void getPage(int requestPage) {
        getPageViewModel().getList(requestPage);
    }

    private ShDealAuditListViewModel viewModel;

    /**
     * Lazily fetched at activity scope, so paging uses the same reqParam that the host activity
     * sets.
     */
    @Override
    public ShDealAuditListViewModel getPageViewModel() {
        if (viewModel == null) {
            viewModel = getActivityScopeViewModel(ShDealAuditListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ItemViewBase<ShDealAuditListVO> generateItemView(Context context) {
        return new ItemShDealAudit(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ShDealAuditListVO> adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShDealAuditListVO model = adapter.getItem(position);

            // 显示长卡
            if (model.stage == 4000) {
                ShDealLongDetailActivity.start(baseActivity, model.shOrderId, ShDealLongDetailActivity.PAGE_MODE_CLOSE, null);
            } else {
                ShDealLongDetailActivity.start(baseActivity, model.shOrderId, ShDealLongDetailActivity.PAGE_MODE_SIGN_AUDIT, null);
            }
        });
    }

    private ItemRefreshWithRecyclerViewBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater);
    }

    @Override
    protected boolean needAutoRefreshAfterInit() {
        return false;
    }

    @Override
    public String getNoneText() {
        return "暂无交易单";
    }
}
