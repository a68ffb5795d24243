/*
 * Shows a paged, pull-to-refresh list of rental-house drafts through the PSimpleFragment base,
 * which calls getPage with a page number and reads results from the fragment-scoped view model
 * returned by getPageViewModel. Tapping a row opens the entering screen for that draft's id.
 * Tapping its delete view asks for confirmation, removes the row from the adapter at once and asks
 * the view model to delete it on the server. When that delete fails, the resultDeleteDraft
 * observer puts the row back at its old index, using the DeleteDraftHolder carried as the result's
 * extra object.
 */
package com.example.yunjj.app_business.ui.fragment.rent.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.vo.RentalDraftPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.databinding.ItemRentHouseDraftBinding;
import com.example.yunjj.app_business.itemview.rent.ItemViewRentPageDraft;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseEnteringActivity;
import com.example.yunjj.app_business.viewModel.rent.RentHousePageDraftViewModel;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.util.AppToastUtil;

public class RentHouseDraftFragment extends PSimpleFragment<RentalDraftPageVO> {

    /**
     * Set in createViewBinding; getRefreshLayout, getRecyclerView and initViewBefore all read from
     * it, so they rely on createViewBinding having run first.
     */
    private ItemRefreshWithRecyclerViewBinding binding;

    private RentHousePageDraftViewModel viewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);
        // The view model is only assigned here, so getPage and getPageViewModel return or use null
        // if called before initViewBefore.
        viewModel = getFragmentScopeViewModel(RentHousePageDraftViewModel.class);

        // Horizontal padding comes from the margin_start and margin_end dimensions; top and bottom
        // padding stay 0.
        int start = getContext().getResources().getDimensionPixelSize(R.dimen.margin_start);
        int end = getContext().getResources().getDimensionPixelSize(R.dimen.margin_end);
        binding.getRoot().setPadding(start, 0, end, 0);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void getPage(int page) {
        viewModel.getDraftPage(page);
    }

    @Override
    public PBaseViewModel<RentalDraftPageVO> getPageViewModel() {
        return viewModel;
    }

    @Override
    public ItemViewSimple<ItemRentHouseDraftBinding, RentalDraftPageVO> generateItemView(@NonNull Context context) {
        return new ItemViewRentPageDraft(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<RentalDraftPageVO> adapter) {
        myAdapter.setOnItemClickListener((adapter1, v, position) -> {
            RentalDraftPageVO item = myAdapter.getItem(position);
            // Opens the entering activity for a result with request code 1000 and the tapped
            // draft's id.
            RentHouseEnteringActivity.startForResult(getActivity(), 1000, item.id);
        });

        // Registering tvDel is what routes its clicks to the child-click listener below.
        myAdapter.addChildClickViewIds(R.id.tvDel);
        myAdapter.setOnItemChildClickListener((adapter1, v, position) -> {
            int id = v.getId();
            if (id == R.id.tvDel) {
                CommonConfirmDialog dialog = new CommonConfirmDialog("确认删除该房源?");
                dialog.setRightButtonClickListener(v1 -> {
                    RentalDraftPageVO item = myAdapter.getItem(position);
                    // The holder records the draft and its index so a failed delete can restore
                    // it; the row is removed right after the request is sent, before any result
                    // arrives.
                    viewModel.deleteDraft(item.id, new DeleteDraftHolder(item, position));
                    myAdapter.removeAt(position);
                }).show(getParentFragmentManager());
            }
        });
    }

    @Override
    public int getNoneImageResource() {
        return R.mipmap.img_empty_page_house;
    }

    @Override
    public String getNoneText() {
        return "暂无草稿";
    }

    @Override
    public void initObserver() {
        super.initObserver();

        viewModel.resultDeleteDraft.observe(getViewLifecycleOwner(), result -> {
            // Null and loading results are ignored, and success needs no further work because the
            // row is already gone.
            if (result == null || result.isLoad()) return;
            if (result.isSuccess()) {
                return;
            }

            // 删除失败, 草稿删除, 已经从 Adapter 数据源中移除, 需要重新添加进去
            AppToastUtil.toast("删除失败, 请稍后重试");
            // The instanceof check guards the cast; if the extra object is not a holder, the toast
            // still shows but the row is not restored.
            if (result.getExtraObj() instanceof DeleteDraftHolder) {
                DeleteDraftHolder holder = (DeleteDraftHolder) result.getExtraObj();
                myAdapter.addData(holder.delPosition, holder.model);
            }
        });
    }

    /**
     * Pairs a removed draft with its adapter index, e.g. index 3, so addData(3, model) puts it
     * back in the same slot.
     */
    private static final class DeleteDraftHolder {
        final RentalDraftPageVO model;
        final int delPosition;

        DeleteDraftHolder(RentalDraftPageVO model, int delPosition) {
            this.model = model;
            this.delPosition = delPosition;
        }
    }

}
