/*
 * Binds each RoomListBean to the AppSpecialRoomItemView2 inside an item_inner_special_room row. On
 * every bind it switches on the special-price icon and then hands the bean to the view's showData,
 * so rendering is left to that view.
 */
package com.example.yunjj.app_business.adapter;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView2;

public class ProjectDetailSpecialRoomAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {
    public ProjectDetailSpecialRoomAdapter() {
        super(R.layout.item_inner_special_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomListBean bean) {
        AppSpecialRoomItemView2 specialSellItemView = helper.getView(R.id.special_room_view);
        specialSellItemView.setShowSpecialPriceIcon(true);
        specialSellItemView.showData(bean);
    }
}
