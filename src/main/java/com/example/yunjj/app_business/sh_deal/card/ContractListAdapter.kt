/*
 * Binds each ContractDto to a contract row. The name and the code fall back to "-" when they are
 * null or empty, the type text is shown as given, and the sign date is formatted by
 * millis2DayStr2.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.view.View
import android.widget.TextView
import cn.calmeto.http.model.shdeal.ContractDto
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.example.yunjj.business.util.millis2DayStr2

class ContractListAdapter : BaseQuickAdapter<ContractDto, BaseViewHolder>(
    R.layout.item_contract_group_list, null
) {

    override fun convert(holder: BaseViewHolder, item: ContractDto) {
        val tvContractName = holder.getView<TextView>(R.id.tvContractName)
        val tvContractType = holder.getView<TextView>(R.id.tvContractType)
        val tvContractNo = holder.getView<TextView>(R.id.tvContractNo)
        val tvContractTime = holder.getView<TextView>(R.id.tvContractTime)
        val tvAccessoryCount = holder.getView<TextView>(R.id.tvAccessoryCount)

        tvContractName.text = item.name.takeIf { !it.isNullOrEmpty() } ?: "-"
        tvContractType.text = item.typeStr
        tvContractNo.text = item.code.takeIf { !it.isNullOrEmpty() } ?: "-"
        tvContractTime.text = millis2DayStr2(item.signDate)

        item.proof.let {
            // Visibility is set in both branches because rows are recycled, and a row reused from
            // a contract with attachments would otherwise keep showing the count.
            if (it.isNullOrEmpty()) {
                tvAccessoryCount.visibility = View.GONE
            } else {
                tvAccessoryCount.visibility = View.VISIBLE
                // For example, three proofs give "3个附件, 点击查看".
                tvAccessoryCount.text = "${item.proof.size}个附件, 点击查看"
            }
        }
    }
}
