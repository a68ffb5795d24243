/*
 * Shows the activity's shared list of recommended second-hand homes in a two-column grid that is
 * built in code. A tap opens the home's detail screen, but only when the creator enabled that
 * through newInstance. onCreate gets the activity-scoped StoreRecommendHouseViewModel.
 * onCreateView builds the list and reads the flag from the arguments. onViewCreated observes
 * recommendSHProjectList to replace the adapter's contents and installs the click handler, which
 * reads the flag set earlier in onCreateView.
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

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.adapter.OnlineStoreShProjectAdapter;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.viewModel.StoreRecommendHouseViewModel;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;

/**
 * 推荐二手房
 */
public class SecondHandRoomFragment extends BaseFragment {

    /**
     * Activity-scoped, so it shares its data with the host activity and any sibling fragments.
     */
    private StoreRecommendHouseViewModel activityViewModel;

    private OnlineStoreShProjectAdapter mAdapter;

    /**
     * Read from the arguments in onCreateView; it stays false when there are no arguments or the
     * key is missing.
     */
    private boolean canEnterDetail;

    private final static String KEY_CAN_ENTER_DETAIL = "key_can_enter_detail"; // 是否允许跳转到详情页

    //******************************** 生命周期方法区

    public static SecondHandRoomFragment newInstance(boolean canEnterDetail) {
        Bundle args = new Bundle();
        SecondHandRoomFragment fragment = new SecondHandRoomFragment();
        args.putBoolean(KEY_CAN_ENTER_DETAIL, canEnterDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before any view exists, so onViewCreated can observe it right away.
        activityViewModel = getActivityScopeViewModel(StoreRecommendHouseViewModel.class);
    }

    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = new RecyclerView(baseActivity);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        mAdapter = new OnlineStoreShProjectAdapter();
        // NoneDataView is displayed while the observed list is empty.
        mAdapter.setEmptyView(new NoneDataView(baseActivity));
        if (getArguments() != null) {
            canEnterDetail = getArguments().getBoolean(KEY_CAN_ENTER_DETAIL, false);
        }
        recyclerView.setAdapter(mAdapter);
        // 15dp of padding on the left and right only; top and bottom stay 0.
        recyclerView.setPadding(DensityUtil.dp2px(15f), 0, DensityUtil.dp2px(15f), 0);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(baseActivity, 11f), false));
            // Adds space under the last grid row only; see getBottomItemDecoration.
            recyclerView.addItemDecoration(getBottomItemDecoration());
        }
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each emitted list replaces the adapter data; the observer is tied to the view lifecycle.
        activityViewModel.recommendSHProjectList.observe(getViewLifecycleOwner(), value -> {
            mAdapter.setList(value);
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ShProjectPageVO item = mAdapter.getItem(position);
            // A tap is ignored unless canEnterDetail was set to true; otherwise the detail screen
            // opens with the item's id.
            if (canEnterDetail) {
                SHDetailActivity.start(baseActivity, item.id, false);
            }
        });
    }

    private RecyclerView.ItemDecoration getBottomItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            // Pixel value of 15dp, computed once per decoration instance.
            private int bottom = DensityUtil.dp2px(baseActivity, 15f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                if (manager == null) {
                    return;
                }
                // Gives the last grid row a bottom offset. For example, 3 items with 2 spans gives
                // ceil(1.5) − 1 = 1 as the last row, so only position 2 gets the space.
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
                    // For a linear layout, only the final position gets the bottom space.
                    if (itemPosition == allCount - 1) {
                        outRect.bottom = bottom;
                    }
                }
            }
        };
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Null because the view is built directly in onCreateView.
        return null;
    }
}
