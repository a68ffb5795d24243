/*
 * Gives a deal user entry a numeric type so a multi-type list can choose its row layout; types 1
 * and 2 use ITEM_USER, and any other type uses ITEM_NO_USER.
 */
package com.example.yunjj.app_business.sh_deal.detail

import cn.calmeto.http.model.shdeal.HandleUser
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 带有类型的成交信息
 */
class MultiDealUserItem(val type: Int, var typeName: String? = null) : MultiItemEntity {

    var handleUser: HandleUser? = null

    override val itemType: Int
        get() {
            return when (type) {
                1, 2 -> ITEM_USER
                else -> ITEM_NO_USER
            }
        }

    companion object {
        const val ITEM_USER = 1
        const val ITEM_NO_USER = 3
    }
}
