/*
 * Shows an editable list of second-hand project contacts and copies each edit back into the
 * matching item in data. Text watchers are attached once per holder at creation and find the item
 * through the holder's current adapter position. convert refills both labels and both fields and
 * numbers each card by its position.
 */
package com.example.yunjj.app_business.adapter.second_hand

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.LayoutShEnteringContactItemBinding
import com.example.yunjj.business.base.BindingViewHolder
import com.solvitor.commonlib.util.SpanUtils

class ShEnteringContactAdapter(
    val activity: AppCompatActivity
) : BaseQuickAdapter<OpShProjectContactVO, BindingViewHolder<LayoutShEnteringContactItemBinding>>(0) {

    /**
     * Color of the leading asterisk on both field labels.
     */
    private val startColor = ContextCompat.getColor(activity, R.color.color_f94441)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<LayoutShEnteringContactItemBinding> {
        return BindingViewHolder(
            LayoutShEnteringContactItemBinding.inflate(activity.layoutInflater, parent, false)
        ).also {
            bindListener(it)
        }
    }

    /**
     * Runs once per holder from onCreateDefViewHolder; calling it from convert would add another
     * watcher on each bind.
     */
    private fun bindListener(viewHolder: BindingViewHolder<LayoutShEnteringContactItemBinding>) {
        viewHolder.binding.apply {
            etContentName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // getOrNull returns null for a position outside data, such as -1 when the
                    // holder is not bound, so the edit is dropped instead of throwing.
                    data.getOrNull(viewHolder.bindingAdapterPosition)?.contactName = s?.toString()
                }
            })
            etContentPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    data.getOrNull(viewHolder.bindingAdapterPosition)?.contactPhone = s?.toString()
                }
            })
        }
    }


    override fun convert(holder: BindingViewHolder<LayoutShEnteringContactItemBinding>, item: OpShProjectContactVO) {
        // The label text is an asterisk in startColor, a 3dp gap converted to pixels with the
        // system display metrics, then the field name.
        SpanUtils.with(holder.binding.tvTitleName)
            .append("*")
            .setForegroundColor(startColor)
            .setFontSize(14, true)
            .appendSpace(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt())
            .append("姓名")
            .create()

        SpanUtils.with(holder.binding.tvTitlePhone)
            .append("*")
            .setForegroundColor(startColor)
            .setFontSize(14, true)
            .appendSpace(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt())
            .append("联系电话")
            .create()
        // 1-based card number: the contact at position 0 is shown as 联系人1.
        holder.binding.tvContactNumber.text = "联系人${holder.bindingAdapterPosition + 1}"
        // setText triggers the watchers, so the item gets its own value back. Each watcher writes
        // only its own field, so the order of these two calls does not matter.
        holder.binding.etContentName.setText(item.contactName)
        holder.binding.etContentPhone.setText(item.contactPhone)
    }
}
