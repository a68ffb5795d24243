/*
 * Wraps a RentalHousePageVO as a rental-house node for the entering list. A provider renders it
 * through ItemViewRentPageWithDelete. The node and its provider both report view type 100.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.content.Context;

import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.example.yunjj.app_business.itemview.rent.ItemViewRentPageWithDelete;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBaseProvider;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class EnteringNodeRent extends ENodeItemViewBase<EnteringNodeRent.Provider, RentalHousePageVO>
        implements EnteringNodeItemType, EnteringNodeHouse {

    public EnteringNodeRent(RentalHousePageVO item) {
        super(item);
    }

    @Override
    public int getItemViewType() {
        // Must match the provider's getItemViewType below; keep the two values in step when
        // changing either.
        return 100;
    }


    public static class Provider extends ENodeItemViewBaseProvider<RentalHousePageVO, EnteringNodeRent> {

        @Override
        public ItemViewBase<RentalHousePageVO> generateItemView(Context context) {
            ItemViewRentPageWithDelete rentPageWithDelete = new ItemViewRentPageWithDelete(context);
            // Turns off the invalid-state display on the inner page view, so rental rows in this
            // list are drawn without it.
            rentPageWithDelete.getItemViewPage().setShowInvalid(false);
            return rentPageWithDelete;
        }

        @Override
        public int getItemViewType() {
            return 100;
        }
    }

}
