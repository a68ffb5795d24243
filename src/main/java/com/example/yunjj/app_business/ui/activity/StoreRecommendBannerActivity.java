/*
 * Shows a shop's banner ads in a two-column grid and lets the user switch their online status and
 * open edit or selection screens. The dept id from the intent is stored on the activity-scoped
 * StoreRecommendBannerViewModel, which loads the ad list. The on/off status lives in the
 * application-scoped ShopSettingStatusViewModel, so it is shared beyond this screen. A checkbox
 * click sends a status based on the shared value, and a successful reply writes the new value
 * back, which updates the box through its observer. Both child screens are started with REQ_CODE,
 * and a result for that code reloads the list.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentShopAdListModel;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityStoreRecommendBannerBinding;
import com.example.yunjj.app_business.databinding.ItemStoreBannerBinding;
import com.example.yunjj.app_business.viewModel.StoreRecommendBannerViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.viewModel.ShopSettingStatusViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.image.GlideTopRoundTransform;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 置业顾问-店铺轮播图
 */
public class StoreRecommendBannerActivity extends DefActivity {

    private static final String KEY_DEPT_ID = "KEY_DEPT_ID";

    public static void start(Context context, int deptId) {
        Intent intent = new Intent(context, StoreRecommendBannerActivity.class);
        intent.putExtra(KEY_DEPT_ID, deptId);
        context.startActivity(intent);
    }

    private ActivityStoreRecommendBannerBinding binding;
    private StoreRecommendBannerViewModel viewModel;
    private ShopSettingStatusViewModel statusViewModel;
    private BaseQuickAdapter<AgentShopAdListModel, BindingViewHolder<ItemStoreBannerBinding>> mAdapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityStoreRecommendBannerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(StoreRecommendBannerViewModel.class);
        statusViewModel = getApplicationScopeViewModel(ShopSettingStatusViewModel.class);

        // Falls back to 0 when the extra is missing; the ad list request and both child screens
        // use this value.
        viewModel.deptId = getIntent().getIntExtra(KEY_DEPT_ID, 0);

        binding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .transform(new GlideTopRoundTransform(6))
                .dontAnimate();
        // The layout id is 0 because onCreateDefViewHolder inflates each item through view binding
        // instead of a layout resource.
        mAdapter = new BaseQuickAdapter<AgentShopAdListModel, BindingViewHolder<ItemStoreBannerBinding>>(0) {
            @Override
            protected BindingViewHolder<ItemStoreBannerBinding> onCreateDefViewHolder(ViewGroup viewGroup, int view) {
                return new BindingViewHolder<>(ItemStoreBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            }

            @Override
            protected void convert(BindingViewHolder<ItemStoreBannerBinding> holder, AgentShopAdListModel item) {


                // The requested thumbnail is half the screen width wide and 70% of that high. For
                // example, a 1080px-wide screen asks for 540 by 378.
                AppImageUtil.loadThumbImage(
                        holder.binding.ivItemEapCover,
                        item.cover,
                        DensityUtil.getScreenWidth(getContext()) / 2,
                        (int) (DensityUtil.getScreenWidth(getContext()) / 2 * 0.7f),
                        myOptions
                );

                holder.binding.tvItemEapName.setText(item.title);
            }
        };
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(new NoneDataView(this));
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even positions form the left column and get right padding; odd positions form
                // the right column and get left padding, leaving a 10dp gap between the columns.
                // Positions 0 and 1 make up the first row, so only later rows get a 10dp top
                // offset.
                int space = DensityUtil.dp2px(5);
                int childLayoutPosition = parent.getChildAdapterPosition(view);
                if (childLayoutPosition % 2 == 0) {
                    outRect.right = space;
                } else {
                    outRect.left = space;
                }
                if (childLayoutPosition > 1) {
                    outRect.top = space * 2;
                }
            }
        });

        initObserve();

        binding.checkbox.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The value sent depends only on the shared status and not on the box's own checked
            // state: a current status of 1 sends 2, and anything else sends 1.
            if (statusViewModel.advLiveData.getValue() == 1) {
                viewModel.setAgentShopEditOnlineConfig(2);
            } else {
                viewModel.setAgentShopEditOnlineConfig(1);
            }
        });

        binding.btnLeft.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Editing needs loaded data, so the click does nothing until a load has stored a
            // non-null list; the child screen receives a copy of that list.
            HttpResult<List<AgentShopAdListModel>> value = viewModel.agentShopAdList.getValue();
            if (value == null || value.getData() == null) {
                return;
            }
            EditAgentProjectActivity.startStoreBanner(REQ_CODE, this, new ArrayList<>(value.getData()), 10012, viewModel.deptId);
        });
        binding.btnRight.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The selection screen receives the items currently shown in the grid.
            SelectStoreBannerActivity.start(this, REQ_CODE, viewModel.deptId, mAdapter.getData());
        });

        viewModel.agentShopAdList();
    }

    private void initObserve() {

        viewModel.agentShopAdList.observe(this, it -> {
            handleDefaultLoad(it);
            List<AgentShopAdListModel> data = it.getData();
            // handleDefaultLoad runs for every emission; only a successful result with a non-null
            // list replaces the grid.
            if (!it.isSuccess() || data == null) {
                return;
            }

            mAdapter.setList(data);
        });

        // The checkbox mirrors the shared status: it is checked exactly when the status equals 1.
        statusViewModel.advLiveData.observeSticky(this, integer -> {
            if (statusViewModel.advLiveData.getValue() == 1) {
                binding.checkbox.setChecked(true);
            } else {
                binding.checkbox.setChecked(false);
            }
        });
        viewModel.setAgentShopEditOnlineConfig.observe(this, it -> {

            handleDefaultLoad(it);
            if (!it.isSuccess() || it.getData() == null) {
                return;
            }
            // The new status comes from the result's extra object, not its data, and storing it in
            // the shared model re-checks the box through the observer above.
            statusViewModel.advLiveData.setValue((Integer) it.getExtraObj());
        });
    }

    private static final int REQ_CODE = 8889;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A return from either child screen with this request code reloads the list, whatever the
        // result code.
        if (requestCode == REQ_CODE) {
            viewModel.agentShopAdList();
        }
    }

}
