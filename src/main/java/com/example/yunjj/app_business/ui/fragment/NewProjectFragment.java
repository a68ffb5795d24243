/*
 * Shows the activity's recommended new projects in a two-column grid built in code rather than
 * from a layout. The list comes from recommendNewProjectList on the activity-scoped
 * StoreRecommendHouseViewModel, observed with the view lifecycle, so whatever posts to that
 * LiveData drives what this fragment shows. Tapping an item opens its detail page only when its
 * shelves value is 1; any other value shows a toast saying the project is no longer valid. Spacing
 * comes from a grid-spacing decoration plus a custom decoration that adds padding under the last
 * row.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.adapter.OnlineStoreProjectAdapter;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.app_business.viewModel.StoreRecommendHouseViewModel;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class NewProjectFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private OnlineStoreProjectAdapter mAdapter;

    //页面共享Viewmodel
    private StoreRecommendHouseViewModel activityViewModel;

    public static NewProjectFragment newInstance() {
        NewProjectFragment fragment = new NewProjectFragment();
        // The bundle is empty; nothing is read back from the arguments.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetching the activity-scoped model in onCreate makes it ready before onViewCreated
        // observes it.
        activityViewModel = getActivityScopeViewModel(StoreRecommendHouseViewModel.class);

    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Returns null; the view is built by the overridden onCreateView instead.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(baseActivity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        mAdapter = new OnlineStoreProjectAdapter();
        mAdapter.setEmptyView(new NoneDataView(baseActivity));
        recyclerView.setAdapter(mAdapter);

        recyclerView.setPadding(DensityUtil.dp2px(baseActivity, 15.0F), 0, DensityUtil.dp2px(baseActivity, 15.0F), 0);
        // The RecyclerView is new on every onCreateView, so the count is always 0 here and the two
        // decorations are added once per view.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                    DensityUtil.dp2px(baseActivity, 11.0F), false));
            recyclerView.addItemDecoration(getBottomItemDecoration());
        }

        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setList replaces the whole list on every emission.
        activityViewModel.recommendNewProjectList.observe(getViewLifecycleOwner(), projectBeans -> mAdapter.setList(projectBeans));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ProjectBean projectBean = mAdapter.getItem(position);
                // A shelves value of exactly 1 is the only one that opens the detail.
                if (projectBean.getShelves() == 1) {
                    ProjectDetailActivity.start(baseActivity, projectBean.getProjectId());
                } else {
                    AppToastUtil.toast("楼盘已失效");
                }
            }
        });
    }

    private RecyclerView.ItemDecoration getBottomItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // Bottom padding is computed once, when the decoration is created.
            private int bottom = DensityUtil.dp2px(baseActivity, 15.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {

                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (null == layoutManager) {
                    return;
                }

                int itemPosition = parent.getChildAdapterPosition(view);
                int mItemCount = layoutManager.getItemCount();

                // The grid check must come first, because GridLayoutManager is a subclass of
                // LinearLayoutManager.
                if (layoutManager instanceof GridLayoutManager) {

                    final GridLayoutManager mGridLayoutManager = (GridLayoutManager) layoutManager;
                    final int spanCount = mGridLayoutManager.getSpanCount();
                    // Last-row test: with 5 items and 2 columns, ceil(5/2) - 1 = 2, so only
                    // position 4 (4/2 = 2) gets padding; with 4 items the last row is 1, which
                    // matches positions 2 and 3.
                    if (itemPosition / spanCount == (int) Math.ceil(mItemCount * 1F / spanCount) - 1) {
                        outRect.bottom = bottom;
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    // The pre-decrement turns the count into the last index, so only the final
                    // item gets bottom padding.
                    if (itemPosition == --mItemCount) {
                        outRect.bottom = bottom;
                    }
                }
            }
        };
    }

}
