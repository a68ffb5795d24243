/*
 * Second-hand listing row for the detail list. The node wraps a ShProjectPageVO, and its provider
 * creates a SecondHandRoomItemView for each row view. Both the node and the provider report SH.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

import android.content.Context;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBaseProvider;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class DetailNodeSh extends ENodeItemViewBase<DetailNodeSh.Provider, ShProjectPageVO> implements DetailNodeItemType {
    public DetailNodeSh(ShProjectPageVO shProjectPageVO) {
        super(shProjectPageVO);
    }

    public static class Provider extends ENodeItemViewBaseProvider<ShProjectPageVO, DetailNodeSh> {

        @Override
        public ItemViewBase<ShProjectPageVO> generateItemView(Context context) {
            SecondHandRoomItemView view = new SecondHandRoomItemView(context);
            // Invalid second-hand listings stay visible with their invalid state shown.
            view.setShowInvalid(true);
            return view;
        }

        @Override
        public int getItemViewType() {
            return SH;
        }

    }

    /**
     * Must match Provider.getItemViewType; both return SH so node and provider pair up.
     */
    @Override
    public int getItemViewType() {
        return SH;
    }
}
