/*
 * Builds the header blocks for a whole-house rent detail screen. The constructor stores the shared
 * activity, RecyclerView, view model and adapter, then registers nine blocks: general info, room
 * list, profile, key and viewing time, supply, maintainers, tab text, map and log title. That list
 * order decides the initial header order once RVDetailBaseHelper.processDetailVO runs.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

public class RVDetailHouseHelper extends RVDetailBaseHelper {
    public RVDetailHouseHelper(FragmentActivity activity, RecyclerView recyclerViewToBind,
                               RentHouseDetailViewModel detailViewModel, BaseQuickAdapter<?, ?> myAdapter) {
        super(activity, recyclerViewToBind, detailViewModel, myAdapter);
        // Must run after super so that activity, recyclerViewToBind and detailViewModel are
        // already assigned when helpers are built.
        initHelperList();
    }

    @Override
    protected void initHelperList() {
        // Each block receives the same view model, so all read from one detail source.
        helperList.add(new RVGeneralInfoHouseHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVRoomListForHouseHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVHouseProfileHouseHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVKeyAndViewTimeHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVSupplyHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVMaintainerHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVTabTextHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVMapHelper(activity, recyclerViewToBind, detailViewModel));
        helperList.add(new RVLogTitleHelper(activity, recyclerViewToBind, detailViewModel));
    }


}
