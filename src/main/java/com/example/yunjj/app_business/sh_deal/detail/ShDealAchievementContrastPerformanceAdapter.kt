/*
 * Binds each AchvUser of a performance comparison list into a row showing role, countersign state,
 * agent and department, amount and split ratio. Whether the edit button shows depends on three
 * fields the owner sets on the adapter, together with the current user from AppUserUtil. Each row
 * also turns a field red when that field's diff flag is set.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.calmeto.http.AppUserUtil
import cn.calmeto.http.model.shdeal.AchvUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.databinding.ItemShDealAchievementContrastPerformanceBinding
import com.example.yunjj.business.base.BindingViewHolder
import com.solvitor.commonlib.util.NumberUtil

class ShDealAchievementContrastPerformanceAdapter :
    BaseQuickAdapter<AchvUser, BindingViewHolder<ItemShDealAchievementContrastPerformanceBinding>>(
        0
    ) {

    /**
     * These three fields are read in convert, so after changing them the list must be refreshed
     * before rows already on screen reflect the new values.
     */
    var clinchUserDepartmentId = 0
    var tradeDtoStatus = 0
    var tradeDtoChildStatus = 0

    private val diffColor = Color.parseColor("#F94441")
    private val defColor333 = Color.parseColor("#333333")
    private val defColor666 = Color.parseColor("#666666")

    /**
     * The base class gets layout id 0 because rows come from the view binding inflated here
     * instead.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemShDealAchievementContrastPerformanceBinding> {
        return BindingViewHolder(
            ItemShDealAchievementContrastPerformanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun convert(
        holder: BindingViewHolder<ItemShDealAchievementContrastPerformanceBinding>,
        item: AchvUser
    ) {
        holder.binding.tvTypeName.text = item.relateRoleName
        holder.binding.tvStatus.text = if (item.hasCountersign == 0) "未会签" else "已会签"

        // Status 2000 hides editing whatever the child status is. Otherwise, child status 1001 or
        // 4002 also requires the row's department to equal clinchUserDepartmentId.
        if (tradeDtoStatus == 2000) {
            //状态为2000时不可编辑
            holder.binding.tvEdit.visibility = View.GONE
        } else if (tradeDtoChildStatus == 1001 || tradeDtoChildStatus == 4002) {
            //业绩部门需与成交部门及当前用户部门一致才可编辑
            holder.binding.tvEdit.visibility = if (
                        item.hasCountersign == 0 &&
                                item.hasCountersignEdit &&
                                AppUserUtil.getInstance().brokerUserInfo.isOwner &&
                                item.deptId == clinchUserDepartmentId &&
                                AppUserUtil.getInstance().brokerUserInfo.departmentId?.let {
                            // A null user department makes the let yield null, so the comparison
                            // with true fails and the button stays hidden.
                            clinchUserDepartmentId == it
                        } == true
                    ) View.VISIBLE else View.GONE
        } else {
            // In other child states, the row's department must match the current user's department
            // instead.
            holder.binding.tvEdit.visibility = if (
                        item.hasCountersign == 0 &&
                                item.hasCountersignEdit &&
                                AppUserUtil.getInstance().brokerUserInfo.isOwner &&
                                AppUserUtil.getInstance().brokerUserInfo.departmentId?.let {
                            item.deptId == it
                        } == true
                    ) View.VISIBLE else View.GONE
        }

        if (item.emptyAchv == 1) {
            holder.binding.tvUserName.text = "暂无"
        } else {
            holder.binding.tvUserName.text = "${item.agentName}-${item.deptName}"
        }

        if (item.tagDesc.isNotEmpty()) {
            holder.binding.ivTip.visibility = View.VISIBLE
        } else {
            holder.binding.ivTip.visibility = View.GONE
        }

        // Empty entries hide the countersign status as well as showing the placeholder name.
        holder.setGone(holder.binding.tvStatus.id, item.emptyAchv == 1)
        holder.binding.tvMoney.text = "￥${NumberUtil.addComma(item.achievement)}"
        // scaleRatio is held as a fraction, so 0.35 becomes 35.0 before NumberUtil.formatLast0
        // formats it.
        holder.binding.tvPercent.text = "分成${NumberUtil.formatLast0(item.scaleRatio * 100)}%"

        if (item.scaleRatioDiff) {
            holder.binding.tvPercent.setTextColor(diffColor)
        } else {
            holder.binding.tvPercent.setTextColor(defColor333)
        }

        // A difference in either the department or the agent name marks the whole name red.
        if (item.deptDiff || item.agentNameDiff) {
            holder.binding.tvUserName.setTextColor(diffColor)
        } else {
            holder.binding.tvUserName.setTextColor(defColor666)
        }

        if (item.achievementDiff) {
            holder.binding.tvMoney.setTextColor(diffColor)
        } else {
            holder.binding.tvMoney.setTextColor(defColor333)
        }

        if (item.relateRoleDiff) {
            holder.binding.tvTypeName.setTextColor(diffColor)
        } else {
            holder.binding.tvTypeName.setTextColor(defColor333)
        }
    }
}
