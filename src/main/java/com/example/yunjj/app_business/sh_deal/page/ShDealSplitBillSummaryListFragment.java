/*
 * Shows the split-bill summary list as pull-to-refresh pages, each row drawn by
 * ItemShDealBillSummary. Data comes from the host activity's ShDealBillSummaryListViewModel:
 * getPage forwards each page number to list(), which uses whatever reqParam the activity has set.
 * Automatic refresh after init is off, so the first load is left to the code that calls list(1) on
 * the same view model. A row tap opens the detail screen for that order and department.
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

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealSplitBillSummaryListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.sh_deal.detail.ShDealSplitBillSummaryDetailActivity;
import com.example.yunjj.app_business.sh_deal.page.view.ItemShDealBillSummary;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealBillSummaryListViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.DensityUtil;

public class ShDealSplitBillSummaryListFragment extends PSimpleFragment<ShDealSplitBillSummaryListVO> {

    private ShDealBillSummaryListViewModel viewModel;
    private ItemRefreshWithRecyclerViewBinding binding;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Every item gets 15 dp below it, and only the item at adapter position 0 also gets 15 dp
        // above. This keeps the first card off the top edge without doubling the gaps between
        // cards.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int padding = DensityUtil.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = padding;
                // A view that is being removed can report NO_POSITION (-1); it then gets no top
                // offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = padding;
                }
            }
        });
        return  binding.recyclerView;
    }

    @Override
    protected boolean needAutoRefreshAfterInit() {
        // False because the host screen already requests page 1 itself; an automatic refresh here
        // would send a second request for the same page.
        return false;
    }

    @Override
    public void getPage(int page) {
        getPageViewModel().list(page);
    }

    @Override
    public ShDealBillSummaryListViewModel getPageViewModel() {
        // Fetched once from the activity scope and cached, so getPage and the base class share the
        // instance the activity uses.
        if (viewModel == null) {
            viewModel = getActivityScopeViewModel(ShDealBillSummaryListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ItemViewBase<ShDealSplitBillSummaryListVO> generateItemView(Context context) {
        return new ItemShDealBillSummary(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ShDealSplitBillSummaryListVO> adapter) {
        // 明细
        adapter.setOnItemClickListener((_adapter, v, position) -> {

            ShDealSplitBillSummaryListVO itemVo = adapter.getItem(position);

            // Only the row's shOrderId and deptId are passed on; the detail screen loads
            // everything else itself.
            ShDealSplitBillSummaryDetailActivity.start(getContext(), itemVo.shOrderId, itemVo.deptId);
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
        return "没有找到相关数据";
    }
}
