/*
 * Shows a single room of a rental house by reusing the whole-house detail layout binding. The room
 * id comes from the fragment arguments and is passed to two helpers: RVDetailRoomHelper fills the
 * list through a placeholder adapter, and DOtherHelper drives the rest of the screen. Both helpers
 * read the activity-scoped detail view model, and each successful detail load is forwarded to both
 * of them. The fragment sits on a named back-stack entry so that closing it can pop that entry by
 * name.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseDetailBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.other.DOtherHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv.RVDetailRoomHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv.RVRoomDummyAdapter;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 租房单间信息
 */
public class RentHouseRoomDetailFragment extends BaseFragment {

    private static final String KEY_INT_roomId = "KEY_INT_roomId";

    /**
     * The name is given to the back-stack entry in start, and finishFragment pops by the same
     * name.
     */
    public static final String ROOM_BACKSTACK = "Room_BackStack";

    private ActivityRentHouseDetailBinding binding;
    private RentHouseDetailViewModel detailViewModel;

    private RVDetailRoomHelper rvDetailRoomHelper;
    private DOtherHelper otherHelper;

    /**
     * Stays -1 only when the fragment has no arguments; arguments that lack the key give 0 through
     * the default in initViewBefore.
     */
    private int roomId = -1;

    /**
     * The same adapter instance is set on the RecyclerView in initRecyclerView and handed to
     * RVDetailRoomHelper, so both work on one adapter.
     */
    private final RVRoomDummyAdapter dummyAdapter = new RVRoomDummyAdapter();

    public static void start(FragmentActivity activity, int roomId) {
        RentHouseRoomDetailFragment fragment = new RentHouseRoomDetailFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_INT_roomId, roomId);
        fragment.setArguments(args);

        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RoomDetail")
                .addToBackStack(ROOM_BACKSTACK)
                .commitAllowingStateLoss();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses the fragment's own layout inflater and no parent container; the inflater and
        // container parameters are not used.
        binding = ActivityRentHouseDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);

        if (getArguments() != null) {
            roomId = getArguments().getInt(KEY_INT_roomId, 0);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        initRecyclerView();

        // Both helpers are built only while the fragment is attached to an activity. Otherwise
        // they stay null, which the observer checks before each call.
        if (getActivity() != null) {
            rvDetailRoomHelper = new RVDetailRoomHelper(getActivity(), binding.recyclerView, detailViewModel, dummyAdapter, roomId);

            otherHelper = new DOtherHelper(getActivity(), binding, detailViewModel, roomId);
            // The more-operations dialog of DOtherHelper is pointed at the room helper, and init()
            // runs only after this wiring and setFragment are done.
            otherHelper.getOpMoreDialogHelper().setDetailBaseHelper(rvDetailRoomHelper);
            otherHelper.setFragment(this);

            otherHelper.init();
        }

        initListener();
        initObserve();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(dummyAdapter);
        // Removing the item animator makes list updates appear without change animations.
        binding.recyclerView.setItemAnimator(null);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            finishFragment();
        });
    }

    private void initObserve() {
        detailViewModel.detailsModelLiveData.observe(getViewLifecycleOwner(), r -> {
            // Null and loading states are skipped, and a failed result or null data is ignored
            // without any message.
            if (r == null || r.isLoad()) return;

            if (r.isSuccess() && r.getData() != null) {
                RentalHouseDetailVO detailVO = r.getData();

                if (rvDetailRoomHelper != null) rvDetailRoomHelper.processDetailVO(detailVO);

                if (otherHelper != null) otherHelper.processDetailVO(detailVO);
            }
        });
    }

    private void finishFragment() {
        // POP_BACK_STACK_INCLUSIVE pops every entry above the most recent "Room_BackStack" entry
        // as well as that entry itself. Any fragments opened on top of this room page close along
        // with it.
        getParentFragmentManager().popBackStack(RentHouseRoomDetailFragment.ROOM_BACKSTACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
