/*
 * Creates an ItemViewRentDetailMaintainer for each maintainer row. Before each bind, the
 * adapter-wide canSeeHouseNumber flag is passed to that view.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.content.Context;

import com.example.yunjj.app_business.itemview.rent.ItemViewRentDetailMaintainer;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;

/**
 * 维护人员信息适配
 */

public class RVMaintainerAdapter extends ItemViewSimpleAdapter<ItemViewRentDetailMaintainer.MaintainerBean> {
    /**
     * false until setCanSeeHouseNumber is called.
     */
    private boolean canSeeHouseNumber;

    @Override
    protected ItemViewBase<ItemViewRentDetailMaintainer.MaintainerBean> createItemView(Context context) {
        return new ItemViewRentDetailMaintainer(context);
    }

    @Override
    protected void convert(SingleViewHolder<ItemViewBase<ItemViewRentDetailMaintainer.MaintainerBean>> holder,
                           ItemViewRentDetailMaintainer.MaintainerBean item) {
        ((ItemViewRentDetailMaintainer) holder.view).setCanSeeHouseNumber(canSeeHouseNumber);
        // The flag is set on the view before super.convert binds the item, so the bound data sees
        // the current value.
        super.convert(holder, item);
    }

    /**
     * Only rows bound after this call get the new value; this method does not refresh rows already
     * on screen.
     */
    public void setCanSeeHouseNumber(boolean canSeeHouseNumber) {
        this.canSeeHouseNumber = canSeeHouseNumber;
    }
}
