/*
 * Binds each record log entry of a report to a timeline row, hiding the connector lines at the two
 * ends of the list and taking title, time and operator name straight from the entry.
 */
package com.example.yunjj.app_business.adapter.deal

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import cn.calmeto.http.model.ReportV2Detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.databinding.ItemReportLogBinding
import com.example.yunjj.business.base.BindingViewHolder

class ReportLogAdapterKt(
    val activity: FragmentActivity
) : BaseQuickAdapter<ReportV2Detail.RecordLog, BindingViewHolder<ItemReportLogBinding>>(0) {

    var status: Int = 0
        private set

    private val inflater = activity.layoutInflater

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int)=BindingViewHolder( ItemReportLogBinding.inflate(inflater,parent,false))


    override fun convert(holder: BindingViewHolder<ItemReportLogBinding>, item: ReportV2Detail.RecordLog) {
        // Positions count header rows. With one header and three logs, the first log sits at 1 and
        // loses its top line, and the last sits at 3 - 1 + 1 = 3 and loses its bottom line and
        // spacing.
        holder.binding.vTopLine.visibility = if (holder.layoutPosition == headerLayoutCount) View.GONE else View.VISIBLE
        val isBottom = holder.layoutPosition == data.size - 1 + headerLayoutCount
        holder.binding.vBottomLine.visibility = if (isBottom) View.GONE else View.VISIBLE
        holder.binding.space.visibility = if (isBottom) View.GONE else View.VISIBLE
        holder.binding.tvTitle.text = item.statusName
        holder.binding.tvTime.text = item.operatorTime
        // For status 3, 8 or 10 an empty operator is shown as 系统; for any other status
        // operatorUser is shown as is, even when empty.
        if (status == 3 || status == 8 || status == 10) {
            holder.binding.tvUserName.text = if (TextUtils.isEmpty(item.operatorUser)) "系统" else item.operatorUser
        } else {
            holder.binding.tvUserName.text = item.operatorUser
        }
    }

}
