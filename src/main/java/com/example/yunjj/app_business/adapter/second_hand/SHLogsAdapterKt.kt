/*
 * Binds second-hand project operation logs as timeline rows, with paging support through
 * LoadMoreModule. Each row shows the creation time reformatted to minutes plus the operation name,
 * then the log content. Logs flagged isCheckDiffContent get a bold clickable link that opens
 * ShCheckDiffContentActivity for that log's id. The id travels through a view tag, so the click
 * handler reads it from the view that was pressed.
 */
package com.example.yunjj.app_business.adapter.second_hand

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import cn.calmeto.http.model.agent.sh.vo.OpShProjectLogVO

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ItemShDetailLogBinding
import com.example.yunjj.app_business.ui.activity.second_hand.ShCheckDiffContentActivity
import com.example.yunjj.business.base.BindingViewHolder
import com.example.yunjj.business.util.TimeUtil
import com.solvitor.commonlib.util.SpanUtils

class SHLogsAdapterKt(private val activity: FragmentActivity) : BaseQuickAdapter<OpShProjectLogVO, BindingViewHolder<ItemShDetailLogBinding>>(0), LoadMoreModule {

    private val inflater = activity.layoutInflater

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        ItemShDetailLogBinding.inflate(inflater, parent, false)
    )


    override fun convert(holder: BindingViewHolder<ItemShDetailLogBinding>, item: OpShProjectLogVO) {

        // Header rows shift positions. With no header, the only row of a one-item list hides both
        // its top and bottom lines.
        holder.binding.vTopLine.visibility = if (holder.layoutPosition == headerLayoutCount) View.GONE else View.VISIBLE
        val isBottom = holder.layoutPosition == data.size - 1 + headerLayoutCount
        holder.binding.vBottomLine.visibility = if (isBottom) View.GONE else View.VISIBLE

        // The server time string is parsed to millis and reformatted as yyyy-MM-dd HH:mm, which
        // drops any finer fields.
        val createTime = TimeUtil.string2Millis(item.createTime)
        val time = TimeUtil.millis2String(createTime, "yyyy-MM-dd HH:mm")
        val title = StringBuilder().apply {
            append(time)
            if (!TextUtils.isEmpty(item.operationName)) {
                append(" ").append(item.operationName)
            }
        }
        holder.binding.tvTitle.text = title.toString()
        if (item.isCheckDiffContent) {
            holder.binding.tvContent.setTag(R.id.tag_id, item.id)
            val spanUtils = SpanUtils.with(holder.binding.tvContent)
                .append(item.content)
            // Adds a full-width comma only when the content does not already end with one, so the
            // link reads as a continuation of the text.
            if (!item.content.endsWith("，")) {
                spanUtils.append("，")
            }
            spanUtils.append("查看编辑内容")
                .setBold()
                .setFontSize(14, true)
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val id = widget.getTag(R.id.tag_id)
                        // Starts the activity only when the tag holds an Int id; any other tag
                        // value is ignored.
                        if (id is Int) {
                            ShCheckDiffContentActivity.start(activity, id)
                        }

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Replaces the default link look with the theme color and no underline.
                        ds.color = context.getColor(R.color.theme_color)
                        ds.isUnderlineText = false
                    }
                }).create()
        } else
            holder.binding.tvContent.text = item.content
    }

}
