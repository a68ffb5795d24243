/*
 * Lists second-hand listings that are overdue for maintenance, one SecondHandRoomItemView per
 * ShProjectPageVO. Each row is filled by the view itself, and then its left text is replaced with
 * a styled count of days without maintenance.
 */
package com.example.yunjj.app_business.ui.activity.second_hand

import android.view.ViewGroup
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView
import com.example.yunjj.business.base.SingleViewHolder
import com.solvitor.commonlib.util.SpanUtils

class ShUnMaintenanceAdapter(
    private val activity: ShUnMaintenanceListActivity
) : BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>>(0) {
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SingleViewHolder<SecondHandRoomItemView> {
        // The layout id passed to the base class is 0, so rows come only from this override and
        // are never inflated from a layout.
        return SingleViewHolder(SecondHandRoomItemView(parent.context))
    }

    override fun convert(
        holder: SingleViewHolder<SecondHandRoomItemView>,
        item: ShProjectPageVO
    ) {
        holder.view.setData(item)
        // Overwrites whatever setData put in leftTextView: the maintainDay number is shown at 14
        // (the true flag is passed with the size), medium weight and the red colour, followed by
        // plain suffix text.
        SpanUtils.with(holder.view.leftTextView)
            .append(item.maintainDay.toString())
            .setFontSize(14, true)
            .setForegroundColor(activity.getColor(R.color.color_f94441))
            .setMedium()
            .append("天没维护")
            .create()
    }
}
