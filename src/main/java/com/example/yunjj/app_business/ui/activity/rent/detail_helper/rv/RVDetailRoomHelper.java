/*
 * Builds the header blocks for a single room's rent detail screen: general info, profile and room
 * list, each scoped to the room id given to the constructor. Display and lifecycle handling come
 * from RVDetailBaseHelper.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

public class RVDetailRoomHelper extends RVDetailBaseHelper {
    private final int roomId;

    public RVDetailRoomHelper(FragmentActivity activity, RecyclerView recyclerViewToBind,
                              RentHouseDetailViewModel detailViewModel, BaseQuickAdapter<?, ?> myAdapter, int roomId) {
        super(activity, recyclerViewToBind, detailViewModel, myAdapter);
        // Assigned before initHelperList, which passes roomId to every block; reversing these
        // lines would hand each block 0.
        this.roomId = roomId;
        initHelperList();
    }

    @Override
    protected void initHelperList() {
        helperList.add(new RVGeneralInfoRoomHelper(activity, recyclerViewToBind, detailViewModel, roomId));
        helperList.add(new RVHouseProfileRoomHelper(activity, recyclerViewToBind, detailViewModel, roomId));
        helperList.add(new RVRoomListForRoomHelper(activity, recyclerViewToBind, detailViewModel, roomId));
    }
}
