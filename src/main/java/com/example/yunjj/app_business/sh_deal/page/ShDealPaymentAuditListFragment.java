/*
 * Shows a paged list of second-hand deal payment audit entries, where PSimpleFragment drives
 * paging through getPage and draws each row with ItemShDealPaymentAudit. The data comes from
 * ShDealPaymentAuditListViewModel, fetched at activity scope, so an activity that sets keyword and
 * type on that same view model feeds this list. Tapping a row opens the audit screen with request
 * code 65536, and an OK result from that screen triggers a pull-to-refresh. Automatic refresh
 * after init is turned off, so loading starts from a getList call made elsewhere, such as a
 * search.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealPaymentAuditListVO;

import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.sh_deal.ShDealCollectionAndPayAuditActivity;
import com.example.yunjj.app_business.sh_deal.page.view.ItemShDealPaymentAudit;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealPaymentAuditListViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * 二手房 收款/付款审核 列表
 */
public class ShDealPaymentAuditListFragment extends PSimpleFragment<ShDealPaymentAuditListVO> {

    /**
     * Set in createViewBinding, so getRefreshLayout and getRecyclerView may only be called after
     * the view has been inflated.
     */
    private ItemRefreshWithRecyclerViewBinding binding;
    private ShDealPaymentAuditListViewModel viewModel;

    @Nullable
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int getEmptyViewBackColor() {
        return Color.parseColor("#FFFFFF");
    }

    /**
     * Each call adds a new decoration to the same RecyclerView before returning it.
     */
    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Computed once per decoration: 15 dp converted to pixels for the current screen
            // density.
            int padding = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // While the adapter shows its empty view, no insets are applied, so the
                // placeholder fills the whole list area.
                if (getAdapter().hasEmptyView()) {
                    return;
                }
                outRect.bottom = padding;
                outRect.left = padding;
                outRect.right = padding;

                // Only the first adapter position also gets a top inset. For three rows the top
                // insets are 15, 0, 0 dp and each bottom is 15 dp, so every gap, including the one
                // above the first row, is 15 dp rather than 30.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = padding;
                }
            }
        });
        return binding.recyclerView;
    }

    @Override
    public void getPage(int page) {
        // The page number comes from the base class, and the request, including its keyword and
        // type, is built in the view model.
        getPageViewModel().getList(page);
    }

    @Override
    public ShDealPaymentAuditListViewModel getPageViewModel() {
        // Fetched lazily and cached, so this fragment and any other user of the activity scope
        // share one instance and its request parameters.
        if (viewModel == null) {
            viewModel = getActivityScopeViewModel(ShDealPaymentAuditListViewModel.class);
        }
        return viewModel;
    }

    @NonNull
    @Override
    public ItemViewBase<ShDealPaymentAuditListVO> generateItemView(Context context) {
        return new ItemShDealPaymentAudit(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ShDealPaymentAuditListVO> adapter) {
        // paymentId is read from the tapped position in the adapter, and 65536 must match the code
        // checked in onActivityResult.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShDealCollectionAndPayAuditActivity.
                    startForResult(ShDealPaymentAuditListFragment.this, 65536, adapter.getItem(position).paymentId);
        });
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the audit screen refreshes; a cancelled return leaves the list as
        // it is.
        if (requestCode == 65536 && resultCode == Activity.RESULT_OK) {
            if (getRefreshLayout() != null) {
                getRefreshLayout().autoRefresh();
            }
        }
    }

    @Override
    public String getNoneText() {
        return "暂无交易单";
    }

    @Override
    protected boolean needAutoRefreshAfterInit() {
        return false;
    }
}
