/*
 * Wraps a proof for a multi-type adapter: proof type 1 maps to TYPE_PDF (4), and every other type
 * maps to TYPE_IMG (1).
 */
package com.example.yunjj.app_business.sh_deal.card

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean
import com.chad.library.adapter.base.entity.MultiItemEntity

class MultiAccessoryItem(val proof: PicPdfProofBean) : MultiItemEntity {

    companion object {
        const val TYPE_IMG = 1
        const val TYPE_PDF = 4
    }

    override val itemType: Int
        get() = if (proof.type == 1) TYPE_PDF else TYPE_IMG
}
