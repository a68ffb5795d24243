/*
 * Binds each AchvUser into a performance row that shows the role name, the agent and department,
 * the amount and the share. When emptyAchv is 1, the name is replaced by a placeholder. The amount
 * is comma-grouped by NumberUtil.addComma. The share is scaleRatio times 100, so a ratio of 0.25
 * is passed to formatLast0 as 25.0 and shown with a trailing "%". The sign status text is the same
 * for every row.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.calmeto.http.model.shdeal.AchvUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.solvitor.commonlib.util.NumberUtil

class ShDealDetailPerformanceAdapter :
    BaseQuickAdapter<AchvUser, BaseViewHolder>(R.layout.item_sh_deal_detail_performance) {
    override fun convert(holder: BaseViewHolder, item: AchvUser) {
        val tvTypeName = holder.getView<TextView>(R.id.tvTypeName)
        val tvUserName = holder.getView<TextView>(R.id.tvUserName)
        val tvMoney = holder.getView<TextView>(R.id.tvMoney)
        val tvPercent = holder.getView<TextView>(R.id.tvPercent)
        val tvSignStatus = holder.getView<TextView>(R.id.tvSignStatus)
        val ivTips = holder.getView<ImageView>(R.id.ivTips)

        tvTypeName.text = item.relateRoleName

        // An emptyAchv of 1 marks a role that has no assigned agent.
        if (item.emptyAchv == 1) {
            tvUserName.text = "暂无"
            ivTips.visibility = View.VISIBLE
        } else {
            // The name is formatted as agentName-deptName.
            tvUserName.text = "${item.agentName}-${item.deptName}"
            ivTips.visibility = View.VISIBLE
        }

        tvSignStatus.text = "未会签"


        tvMoney.text = "￥${NumberUtil.addComma(item.achievement)}"
        // scaleRatio is a fraction, so it is scaled to a percentage before formatting.
        tvPercent.text = "分成${NumberUtil.formatLast0(item.scaleRatio * 100)}%"
    }
}
