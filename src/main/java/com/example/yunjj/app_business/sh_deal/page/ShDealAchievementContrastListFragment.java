/*
 * A paged list fragment for deal achievement records that supplies what PSimpleFragment asks for:
 * the refresh layout, the recycler view, the item view, the empty-state image and text, and the
 * page loader. Pages are fetched through an activity-scoped view model, so its request parameters
 * and results are shared with the hosting activity. Tapping a row opens the achievement screen for
 * status 1 and the deal detail screen for any other status. No refresh runs on its own after init,
 * so the list stays empty until a page is requested.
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

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSignListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.sh_deal.detail.ShDealAchievementActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity;
import com.example.yunjj.app_business.sh_deal.page.view.ItemShDealAchievementContrast;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealAchievementContrastListViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.DensityUtil;

public class ShDealAchievementContrastListFragment extends PSimpleFragment<ShDealSignListVO> {

    private ShDealAchievementContrastListViewModel viewModel;
    /**
     * Set in createViewBinding; getRefreshLayout and getRecyclerView dereference it, so they need
     * the binding inflated first.
     */
    private ItemRefreshWithRecyclerViewBinding binding;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        // Each item gets a 15dp bottom gap, and the item at adapter position 0 also gets a 15dp
        // top gap, so the list never touches the top edge.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int padding = DensityUtil.dp2px(15.0F);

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
        // The page number goes straight to the view model; a fresh search elsewhere asks for page
        // 1.
        getPageViewModel().getShDealList(page);
    }

    @Override
    public ShDealAchievementContrastListViewModel getPageViewModel() {
        // Created lazily on first use and scoped to the activity, so every caller gets the same
        // instance.
        if (viewModel == null) {
            viewModel = getActivityScopeViewModel(ShDealAchievementContrastListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ItemViewBase<ShDealSignListVO> generateItemView(Context context) {
        return new ItemShDealAchievementContrast(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ShDealSignListVO> adapter) {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShDealSignListVO item = adapter.getItem(position);
            // Status 1 goes to the achievement screen; every other value, including unknown ones,
            // goes to the deal detail screen.
            if (item.status != 1) {
                ShDealDetailActivity.start(baseActivity, item.shOrderId);
            } else {
                ShDealAchievementActivity.start(baseActivity, item.shOrderId);
            }
        });
    }

    @Override
    public int getNoneImageResource() {
        return R.mipmap.img_empty_page_wordpad1;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in the field because the refresh-layout and recycler-view getters read it later.
        binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater);
        return binding;
    }

    @Override
    public String getNoneText() {
        return "暂无业绩单";
    }

    @Override
    protected boolean needAutoRefreshAfterInit() {
        // With false the list waits for an explicit page request, such as a search, instead of
        // loading on creation.
        return false;
    }
}
