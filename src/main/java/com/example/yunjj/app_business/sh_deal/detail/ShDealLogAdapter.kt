/*
 * Binds each second-hand deal log entry into a list row with connector lines, a subtitle and an
 * optional content block. convert draws the lines, then builds a subtitle from department, user
 * and a reformatted creation time. It then picks one of three layouts: audit entries, entries
 * without audit but with remarks, and entries with neither. eachRemark supplies the joined remark
 * text for both non-empty layouts. The constructor passes layout id 0, so rows come only from the
 * binding inflated in onCreateDefViewHolder.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealLogBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.databinding.ItemShDealLogBinding
import com.example.yunjj.business.base.BindingViewHolder
import com.example.yunjj.business.util.TimeUtil

class ShDealLogAdapter() : BaseQuickAdapter<ShDealLogBean, BindingViewHolder<ItemShDealLogBinding>>(0) {
    override fun convert(holder: BindingViewHolder<ItemShDealLogBinding>, item: ShDealLogBean) {
        holder.binding.apply {

            // The first row hides its top line and the last row its bottom line, so a single-item
            // list shows neither.
            vTopLine.isGone = holder.bindingAdapterPosition == 0
            vBottomLine.isGone = holder.bindingAdapterPosition == data.size - 1
            title.text = item.typeDesc
            if (item.deptName.isNullOrEmpty()) {
                // The creation time string is parsed to millis and formatted again without
                // seconds, giving "user  time" here or "dept-user  time" below.
                subTitle.text = item.userName + "  " + (TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(item.createTime)))
            } else {
                subTitle.text =
                    item.deptName + "-" + item.userName + "  " + (TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(item.createTime)))
            }
            // Any positive auditType counts as audited: the content block is always shown, and the
            // button name can only appear in detail1.
            if (item.auditType > 0) {//有审核状态，直接显示文案
                contentBox.isVisible = true
                detail2.isVisible = false
                if (item.buttonName.isNullOrEmpty()) {
                    detail1.isVisible = false
                } else {
                    detail1.isVisible = true
                    detail1.text = item.buttonName
                }
                val remark = eachRemark(item.remarkTitles, item.remarksShow)
                buildString {
                    append("审核类型：")
                    append(item.auditTypeDesc)
                    append("，审核结果：")
                    // Only pass == 1 reads as approved; every other value shows the rejection
                    // text, but only pass == 0 adds a reason, with "-" when remark is null.
                    append(if (item.pass == 1) "审核通过" else "审核驳回")
                    if (item.pass == 0) {
                        append("，驳回原因：")
                        append(item.remark ?: "-")
                    }
                    // Remark pairs follow the audit summary after a comma, e.g.
                    // "审核类型：X，审核结果：审核通过，A：x".
                    if (!remark.isNullOrEmpty()) {
                        append("，")
                        append(remark)
                    }
                }.let {
                    content.text = it
                }

            } else {
                val remark = eachRemark(item.remarkTitles, item.remarksShow)
                // With no audit and no remarks the content block and detail1 are hidden, so the
                // button name moves to detail2.
                if (remark.isNullOrEmpty()) {//无审核，无remark，detail2显示文案
                    contentBox.isGone = true
                    detail1.isGone = true
                    if (item.buttonName.isNullOrEmpty()) {
                        detail2.isGone = true
                    } else {
                        detail2.isGone = false
                        detail2.text = item.buttonName
                    }
                } else {//无审核 有remark
                    // With remarks the text goes into content and the button name uses detail1,
                    // matching the audit layout.
                    detail2.isGone = true
                    contentBox.isVisible = true
                    content.text = remark
                    if (item.buttonName.isNullOrEmpty()) {
                        detail1.isGone = true
                    } else {
                        detail1.isVisible = true
                        detail1.text = item.buttonName
                    }
                }
            }


        }
    }

    private fun eachRemark(
        remarkTitles: List<String>?,
        remarksShow: List<String>?
    ): String? {
        // Returns null if either list is null or empty, which callers treat as no remark.
        if (remarkTitles.isNullOrEmpty() || remarksShow.isNullOrEmpty()) {
            return null
        }
        val sb = StringBuilder()
        // zip stops at the shorter list: titles [A, B, C] and shows [x, y] give "A：x" and "B：x"
        // becoming "A：x，B：y".
        val remarks = remarkTitles.zip(remarksShow) { title, show -> "$title：$show" }
        remarks.forEachIndexed { index, remark ->
            if (index > 0) {
                sb.append("，")
            }
            sb.append(remark)
        }
        return sb.toString()
    }

    /**
     * Inflates without attaching to parent; the RecyclerView attaches the row itself.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemShDealLogBinding> {
        return BindingViewHolder(
            ItemShDealLogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
