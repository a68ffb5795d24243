/*
 * Renders label-value pairs as rows, where the first of each pair is the label and the second is
 * the value. When applyCodeDeferred is set, the row at layout position 0 also gets an icon after
 * its value and a clickable span that reports taps through onClickInfoListener.
 */
package com.example.yunjj.app_business.adapter.second_hand

import android.content.Context
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ItemShDetailInfoTextBinding
import com.example.yunjj.business.base.BindingViewHolder
import com.solvitor.commonlib.util.SpanUtils

class SHDetailInfoAdapter(context: Context) : BaseQuickAdapter<Pair<String, String>, BindingViewHolder<ItemShDetailInfoTextBinding>>(0) {


    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    var onClickInfoListener: OnClickInfoListener? = null
    /**
     * Read only during binding, so changing it takes a rebind before it shows.
     */
    var applyCodeDeferred = false

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(ItemShDetailInfoTextBinding.inflate(inflater, parent, false))


    override fun convert(holder: BindingViewHolder<ItemShDetailInfoTextBinding>, item: Pair<String, String>) {
        holder.binding.apply {
            tvInfoLabel.text = item.first
            // Plain text is set on every bind, so a recycled view never keeps the icon span from
            // row 0.
            tvInfoValue.text = item.second
        }
        if (holder.layoutPosition == 0 && applyCodeDeferred) {
            SpanUtils.with(holder.binding.tvInfoValue)
                .append(item.second)
                .appendImage(R.mipmap.ic_applyview_tips, 3)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Does nothing when no listener is set.
                        onClickInfoListener?.onInfoClick(widget)
                    }
                })
                .create()
        }
    }

    interface OnClickInfoListener {
        fun onInfoClick(widget: View)
    }

}
