/*
 * Adapter for the room card rows: ItemViewSimpleAdapter does the row plumbing, and each row is an
 * ItemViewRentDetailRoom that displays one RentalRoomDTO.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.content.Context;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

import com.example.yunjj.app_business.itemview.rent.ItemViewRentDetailRoom;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;

public class RVRoomListAdapter extends ItemViewSimpleAdapter<RentalRoomDTO> {


    @Override
    protected ItemViewBase<RentalRoomDTO> createItemView(Context context) {
        // A new item view is created for each view holder the list asks for.
        return new ItemViewRentDetailRoom(context);
    }

}
