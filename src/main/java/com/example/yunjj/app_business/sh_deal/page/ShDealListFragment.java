/*
 * Paged list fragment for second-hand deals on top of PSimpleFragment: it supplies the refresh
 * layout, RecyclerView, item view, empty-state image and text, and forwards each page request to
 * the activity-scoped ShDealListViewModel, which carries whatever filter the hosting activity set.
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

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity;
import com.example.yunjj.app_business.sh_deal.page.view.ItemShDeal;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealListViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.DensityUtil;

public class ShDealListFragment extends PSimpleFragment<ShDealListVO> {
    private ItemRefreshWithRecyclerViewBinding binding;
    private ShDealListViewModel viewModel;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Each item gets 15 dp below it and only adapter position 0 also gets 15 dp above, so the
        // gap at the top matches the gap between items.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int padding = DensityUtil.dp2px(15.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = padding;

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = padding;
                }
            }
        });
        return binding.recyclerView;
    }

    @Override
    public void getPage(int page) {
        // Each page uses the reqParam the view model holds at the time of the call.
        getPageViewModel().getShDealList(page);
    }

    @Override
    public ShDealListViewModel getPageViewModel() {
        // Fetched on first use and cached; the activity scope makes it the same instance the
        // activity filters.
        if (viewModel == null) {
            viewModel = getActivityScopeViewModel(ShDealListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ItemViewBase<ShDealListVO> generateItemView(Context context) {
        return new ItemShDeal(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ShDealListVO> adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShDealListVO vo = adapter.getItem(position);
            // Opens the detail screen for the tapped deal by its shOrderId.
            ShDealDetailActivity.start(baseActivity, vo.shOrderId);
        });
    }

    @Override
    public int getNoneImageResource() {
        return R.mipmap.img_empty_page_wordpad1;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater);
        return binding;
    }

    @Override
    public String getNoneText() {
        return "暂无交易单";
    }

    @Override
    protected boolean needAutoRefreshAfterInit() {
        // No load on init; the first page is requested from outside, e.g. by
        // ShDealListActivity.onResume when the view model has no page data.
        return false;
    }
}
