/*
 * Binds accessory cells in a grid. itemType 1 cells show a square thumbnail loaded at a 77 dp
 * target size, and itemType 4 cells show a name, or "-" when the name is null. The owner sets
 * imgCount to the total number of images so that the eighth cell can show an overflow badge.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.solvitor.commonlib.util.AppImageUtil

class AccessoryAdapter(
    var fragment: Fragment? = null
) : BaseMultiItemQuickAdapter<MultiAccessoryItem, BaseViewHolder>(null) {

    private val imgWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 77f, Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * Set by the caller and read only by the overflow badge check, so it must be updated before
     * the cells are bound.
     */
    var imgCount = 0

    init {
        addItemType(1, R.layout.item_accessory_img)
        addItemType(4, R.layout.item_accessory_pdf)
    }

    override fun convert(holder: BaseViewHolder, item: MultiAccessoryItem) {
        if (item.itemType == 1) {
            val img = holder.getView<ImageView>(R.id.img)
            val tvMoreImg = holder.getView<TextView>(R.id.tvMoreImg)

            // Position 7 is the eighth cell, the last cell of two 4-column rows. With imgCount 12
            // it reads "+4", counting the images beyond the first eight.
            if (holder.bindingAdapterPosition == 7 && imgCount > 8) {
                tvMoreImg.visibility = View.VISIBLE
                tvMoreImg.text = "+${imgCount - 8}"
            } else {
                tvMoreImg.visibility = View.GONE
            }

            // Copied to a local so the null check holds for the var. When a fragment is present it
            // is passed to the load; otherwise only the view is given.
            val fragment = this.fragment
            if (fragment != null) {
                AppImageUtil.loadThumbImage(
                    fragment,
                    img,
                    item.proof.url,
                    imgWidth, imgWidth,
                    AppImageUtil.defaultOptions
                )
            } else {
                AppImageUtil.loadThumbImage(
                    img, item.proof.url,
                    imgWidth, imgWidth,
                    AppImageUtil.defaultOptions
                )
            }
        } else if (item.itemType == 4) {
            val tvName = holder.getView<TextView>(R.id.tvName)
            tvName.text = item.proof.name ?: "-"
        }
    }
}
