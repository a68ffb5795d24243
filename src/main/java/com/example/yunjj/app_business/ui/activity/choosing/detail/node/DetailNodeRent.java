/*
 * Rental listing row for the detail list. The node wraps a RentalHousePageVO, and its provider
 * creates an ItemViewRentPage for each row view. Both the node and the provider report RENT.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

import android.content.Context;

import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.example.yunjj.app_business.itemview.rent.ItemViewRentPage;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBaseProvider;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class DetailNodeRent extends ENodeItemViewBase<DetailNodeRent.Provider, RentalHousePageVO> implements DetailNodeItemType {
    public DetailNodeRent(RentalHousePageVO rentalHousePageVO) {
        super(rentalHousePageVO);
    }

    public static class Provider extends ENodeItemViewBaseProvider<RentalHousePageVO, DetailNodeRent> {

        @Override
        public ItemViewBase<RentalHousePageVO> generateItemView(Context context) {
            ItemViewRentPage view = new ItemViewRentPage(context);
            // Rentals that are no longer valid are shown marked as invalid instead of being
            // hidden.
            view.setShowInvalid(true);
            return view;
        }

        @Override
        public int getItemViewType() {
            return RENT;
        }
    }

    /**
     * Must match Provider.getItemViewType; both return RENT so node and provider pair up.
     */
    @Override
    public int getItemViewType() {
        return RENT;
    }
}
