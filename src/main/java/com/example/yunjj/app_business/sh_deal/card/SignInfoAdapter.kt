/*
 * Binds label/value pairs into rows of item_shdeal_signinfo: the first element goes to the label
 * view and the second to the value view.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R

class SignInfoAdapter :
    BaseQuickAdapter<Pair<String, CharSequence?>, BaseViewHolder>(R.layout.item_shdeal_signinfo) {


    override fun convert(holder: BaseViewHolder, item: Pair<String, CharSequence?>) {
        val tvLabel = holder.getView<TextView>(R.id.itemLabel)
        val tvValue = holder.getView<TextView>(R.id.itemValue)
        tvLabel.text = item.first
        // A null value sets null text, which a TextView shows as empty.
        tvValue.text = item.second
    }
}
