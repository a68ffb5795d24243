/*
 * Shared-rental type editor that lists rooms in a RecyclerView backed by RentHouseRoomAdapter; the
 * adapter's data is the room list that summit sends. The list is filled from the activity view
 * model's detail data whenever that detail's type equals this fragment's code. After that the user
 * edits it: tapping a row or the add title opens RentHouseAddRoomActivity for a result, and the
 * delete icon removes a row once the user confirms. clickedIndex remembers which row a pending
 * result should replace, with -1 meaning append. doEnteringCheck reports an error when the list is
 * empty.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentHouseEditTypeShareBinding;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseAddRoomActivity;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.adapter.RentHouseRoomAdapter;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.ShEnteringCheckErrorResult;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 编辑合租
 */
public class RentHouseEditTypeShareFragment extends RentHouseEditTypeBaseFragment {

    private FragmentRentHouseEditTypeShareBinding binding;
    private RentHouseRoomAdapter roomAdapter;

    /**
     * One request code serves both adding and editing a room; clickedIndex tells the two apart
     * when the result comes back.
     */
    private static final int RC_ADD_ROOM = 4000;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseEditTypeShareBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Set just before RentHouseAddRoomActivity is launched, and read only in
     * handleResultForAddRoom.
     */
    private int clickedIndex = -1;  // 最后一次点击的下标

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        initRecycleViewRoomForShare();

        initObserver();

        
        binding.tvTitleAddRoom.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            // Reset so that the result of this launch is appended instead of overwriting the last
            // row that was tapped.
            clickedIndex = -1;
            // A null room plus the current room count asks the activity for a new room.
            RentHouseAddRoomActivity.startForResult(getActivity(), RC_ADD_ROOM, null,  roomAdapter.getData().size());
        });
    }


    @Override
    protected List<RentalRoomDTO> myRentalRoomDTOList() {
        return roomAdapter.getData();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are cancelled or carry no data are ignored, and the list is left as it was.
        if (data == null) return;
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == RC_ADD_ROOM) {
            handleResultForAddRoom(data);
        }
    }

    private void initRecycleViewRoomForShare() {
        // 设置 recycleView
        roomAdapter = new RentHouseRoomAdapter();
        binding.rvRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRoom.setAdapter(roomAdapter);

        binding.rvRoom.setItemAnimator(null);

        binding.rvRoom.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int MARGIN_BOTTOM = DensityUtil.dp2px(15F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the last one included, gets a 15dp gap below it.
                outRect.bottom = MARGIN_BOTTOM;
            }

        });

        roomAdapter.addChildClickViewIds(R.id.ivDelete);
        // The position is captured when the delete icon is tapped, and removeAt uses it only if
        // the user confirms in the dialog.
        roomAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RentalRoomDTO room = roomAdapter.getItem(position);
            CommonConfirmDialog dialog = new CommonConfirmDialog("是否删掉" + room.roomName);
            dialog.setRightButtonClickListener(v ->
                    roomAdapter.removeAt(position));
            dialog.show(getChildFragmentManager());
        });

        roomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Remembers the tapped row so that the edited room returned later replaces that row.
            clickedIndex = position;
            RentHouseAddRoomActivity.startForResult(getActivity(), RC_ADD_ROOM, roomAdapter.getItem(position), roomAdapter.getData().size());
        });
    }


    private void handleResultForAddRoom(Intent intent) {
        // Reads the edited room back from the result Intent as JSON, under the same key string
        // that RentHouseEditPriceFragment uses for its arguments.
        String extra = intent.getStringExtra("KEY_STRING_JSON_RentalRoomDTO");
        RentalRoomDTO roomDTO = JsonUtil.jsonToBean(RentalRoomDTO.class, extra);
        if (roomDTO == null)
            return;

        // An index that is still within the list means update; -1, or an index past the end,
        // appends instead. For example, clickedIndex 3 with only 3 rooms left falls through to
        // addData.
        if (clickedIndex >= 0 && clickedIndex < roomAdapter.getData().size()) {
            // 更新
            roomAdapter.setData(clickedIndex, roomDTO);
        } else {
            // 添加
            roomAdapter.addData(roomDTO);
        }

    }

    @Override
    public ShEnteringCheckErrorResult doEnteringCheck(boolean showCheck) {
        // The result is tagged with this class, and when there are errors only the first one is
        // shown in the toast.
        ShEnteringCheckErrorResult value = new ShEnteringCheckErrorResult(this.getClass());

        if (roomAdapter.getData().isEmpty()) {
            // 未添加房间
            value.addError(binding.tvTitleAddRoom, "合租", "未添加房间");
        }

        if (!value.errorHolders.isEmpty()) {
            ShEnteringCheckErrorResult.ErrorHolder errorHolder = value.errorHolders.get(0);
            AppToastUtil.toast(errorHolder.title + errorHolder.reason + ", 无法提交");
        }

        return value;
    }

    private void initObserver() {
        // Each new detail value of the matching type replaces the whole adapter list, which
        // discards rows added or edited locally.
        editRentalTypeViewModel.rentHouseDetailsModelData.observe(getViewLifecycleOwner(), rentalHouseDetailVO -> {
            // 仅处理与本页租赁类型一致的数据
            if (rentalHouseDetailVO == null) {
                return;
            }

            if (rentalHouseDetailVO.rentalType != myRentalType()) {
                return;
            }

            roomAdapter.setList(rentalHouseDetailVO.getRoomListSafety());
        });
    }

    @Override
    public int myRentalType() {
        // Type code that initObserver compares with rentalHouseDetailVO.rentalType and that summit
        // sends to editRentalType.
        return 2;
    }
}
