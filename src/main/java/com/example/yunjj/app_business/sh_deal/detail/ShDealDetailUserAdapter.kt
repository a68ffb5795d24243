/*
 * Lists the users linked to a deal as multi-type items: type 1 is a user card and type 3 is an
 * empty slot with an add button. showEditUserBtn decides whether the edit or add button shows.
 * convert reads that flag while binding, so after changing it the rows must be rebound before the
 * change appears.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.solvitor.commonlib.util.AppImageUtil

class ShDealDetailUserAdapter :
    BaseMultiItemQuickAdapter<MultiDealUserItem, BaseViewHolder>(null) {

    init {
        // These keys must equal MultiDealUserItem.itemType, and only types 1 and 3 have layouts.
        addItemType(1, R.layout.item_sh_deal_detail_user)
        addItemType(3, R.layout.item_sh_deal_detail_nouser)
    }

    /**
     * This flag is read only in convert, so setting it alone does not refresh rows that are
     * already bound.
     */
    var showEditUserBtn: Boolean = false

    override fun convert(holder: BaseViewHolder, item: MultiDealUserItem) {

        if (item.itemType == 1) {
            val ivHead = holder.getView<ImageView>(R.id.ivHead)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val tvIdentity = holder.getView<TextView>(R.id.tvIdentity)
            val tvPhoneNumber = holder.getView<TextView>(R.id.tvPhoneNumber)


            item.handleUser?.let {
                AppImageUtil.loadHead(ivHead,it.headImage)
                tvName.text = it.agentName
                // A null or empty account shows "-". For example, an empty account with shortName
                // "A" gives "- | A".
                tvPhoneNumber.text = (it.account?.ifEmpty { "-" } ?: "-") + " | " + it.shortName
            }

            tvIdentity.text = item.typeName

            // setGone with true hides the view, so the edit button shows only when the flag is
            // true.
            holder.setGone(R.id.ivEditUser, !showEditUserBtn)
        } else {
            // Every item that is not type 1 binds as the empty slot, whose add button follows the
            // same flag.
            holder.setGone(R.id.tvAddUser, !showEditUserBtn)
        }
    }
}
