/*
 * Shows the activity's shared list of recommended rentals in a two-column grid that is built in
 * code, and opens a rental's detail screen when an item is tapped. onCreate gets the
 * activity-scoped StoreRecommendHouseViewModel. onCreateView builds the RecyclerView, the adapter
 * and the spacing decorations. onViewCreated then observes recommendRHProjectList, so each list it
 * emits replaces the adapter's contents. The adapter must exist before that observer fires, which
 * the fragment lifecycle order guarantees.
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

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;

import com.example.yunjj.app_business.adapter.OnlineStoreRHAdapter;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.viewModel.StoreRecommendHouseViewModel;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * 推荐租房Fragment
 */
public class RentHouseRecommendFragment extends BaseFragment {

    /**
     * Scoped to the host activity, so the list it holds is the same one the activity and sibling
     * fragments use.
     */
    private StoreRecommendHouseViewModel activityViewModel;

    /**
     * Created in onCreateView and filled only by the observer in onViewCreated.
     */
    private OnlineStoreRHAdapter mAdapter;

    //******************************** 生命周期方法区

    public static RentHouseRecommendFragment newInstance() {
        return new RentHouseRecommendFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here rather than in onViewCreated, so the same instance is ready before any view
        // exists.
        activityViewModel = getActivityScopeViewModel(StoreRecommendHouseViewModel.class);
    }

    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole content view is this RecyclerView, sized to fill its parent; no layout is
        // inflated.
        recyclerView = new RecyclerView(baseActivity);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        mAdapter = new OnlineStoreRHAdapter();
        // NoneDataView shows whenever the list set by the observer is empty.
        mAdapter.setEmptyView(new NoneDataView(baseActivity));
        recyclerView.setAdapter(mAdapter);
        // Adds 15dp of padding on the left and right only; gaps between items come from the
        // decorations added below.
        recyclerView.setPadding(DensityUtil.dp2px(baseActivity, 15f), 0, DensityUtil.dp2px(baseActivity, 15f), 0);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(baseActivity, 11f), false));
            // Adds extra space under the last grid row so the final items don't sit flush against
            // the bottom edge.
            recyclerView.addItemDecoration(getBottomItemDecoration());
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EstateRentalVO item = mAdapter.getItem(position);
            // Type 1 opens the detail screen by rental id alone; every other type also passes the
            // item's room id.
            if (item.rentalType == 1) {
                // 整租房源
                RentHouseDetailActivity.start(baseActivity, item.rentalId);
            } else {
                // 分租房源
                RentHouseDetailActivity.start(baseActivity, item.rentalId, item.getRoomId());
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        activityViewModel.recommendRHProjectList.observe(getViewLifecycleOwner(), value -> {
            mAdapter.setList(value);
        });
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Returns null because the view comes from onCreateView, not from a binding.
        return null;
    }

    private RecyclerView.ItemDecoration getBottomItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // 15dp converted to pixels once, when the decoration is created.
            private int bottom = DensityUtil.dp2px(baseActivity, 15f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                if (manager == null) {
                    return;
                }
                // Works out whether this item sits in the last row and, if so, sets its bottom
                // offset. With 5 items and 2 spans, ceil(5/2) − 1 = 2, so only position 4 (4/2 =
                // 2) gets the space. With 4 items, the last row is 1, so positions 2 and 3 both
                // get it.
                int itemPosition = parent.getChildAdapterPosition(view);
                int allCount = manager.getItemCount();
                if (manager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) manager).getSpanCount();
                    // 每个列数最后一行的view
                    if ((itemPosition / spanCount) == (int) Math.ceil(allCount * 1f / spanCount) - 1) {
                        // 增加bottom的空间
                        outRect.bottom = bottom;
                    }
                } else if (manager instanceof LinearLayoutManager) {
                    // For a plain linear list, only the final item gets the bottom space.
                    if (itemPosition == allCount - 1) {
                        outRect.bottom = bottom;
                    }
                }
            }
        };
    }
}
