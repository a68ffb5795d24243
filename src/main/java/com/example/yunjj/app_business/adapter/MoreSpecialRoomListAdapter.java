/*
 * Binds each special-price room into one list row by handing the whole RoomListBean to an
 * AppSpecialRoomItemView2, with its special-price icon turned on.
 */
package com.example.yunjj.app_business.adapter;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView2;

public class MoreSpecialRoomListAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {

    public MoreSpecialRoomListAdapter() {
        super(R.layout.item_more_special_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomListBean item) {
        AppSpecialRoomItemView2 specialRoomItemView2 = helper.getView(R.id.special_room_view);
        // The icon flag is set before showData on every bind.
        specialRoomItemView2.setShowSpecialPriceIcon(true);
        specialRoomItemView2.showData(item);
    }

}
