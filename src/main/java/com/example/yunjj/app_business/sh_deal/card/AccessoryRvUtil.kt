/*
 * Wires a RecyclerView into a 4-span accessory grid and turns proof beans into adapter items. Both
 * setAccessoryRv overloads attach an AccessoryAdapter, the grid manager and an
 * AccessorySpacingItemDecoration with 4 dp between grid cells and 12 dp above list rows. They then
 * map each item's itemType to its span size. The converters keep only bean types 1 and 2 and sort
 * by itemType, so itemType 1 cells come before itemType 4 rows, which the decoration's contiguous
 * ranges rely on.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean

fun setAccessoryRv(fragment: Fragment, recyclerView: RecyclerView): AccessoryAdapter {
    val layoutManager = GridLayoutManager(fragment.context, 4)
    val adapter = AccessoryAdapter(fragment)
    recyclerView.adapter = adapter
    // Only the fragment overload disables nested scrolling; the activity overload leaves the
    // RecyclerView default.
    recyclerView.isNestedScrollingEnabled = false
    recyclerView.layoutManager = layoutManager
    recyclerView.addItemDecoration(
        AccessorySpacingItemDecoration(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        )
    )

    // The span size equals itemType over 4 spans, so itemType 1 takes one column and itemType 4
    // fills a whole row, which stacks those entries as a list.
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return adapter.getItem(position).itemType
        }
    }

    return adapter
}

fun setAccessoryRv(activity: Activity, recyclerView: RecyclerView): AccessoryAdapter {
    val layoutManager = GridLayoutManager(activity, 4)
    // No fragment is passed, so the adapter loads thumbnails through its view-only path.
    val adapter = AccessoryAdapter()
    recyclerView.adapter = adapter
    recyclerView.layoutManager = layoutManager
    recyclerView.addItemDecoration(
        AccessorySpacingItemDecoration(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
        )
    )

    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return adapter.getItem(position).itemType
        }
    }

    return adapter
}

/**
 * 图片最多取8张，
 * PDF最多取30条
 */
fun List<PicPdfProofBean>?.convertList(): MutableList<MultiAccessoryItem> {
    // A null or empty source yields a new empty mutable list, never null.
    if (this.isNullOrEmpty()) {
        return mutableListOf()
    }

    val limitList = mutableListOf<PicPdfProofBean>()

    // Type 2 is capped at 8 and type 1 at 30. For example, 12 type-2 beans and 40 type-1 beans
    // give 8 plus 30, which is 38 items.
    this.asSequence()
        .filter { it.type == 1 || it.type == 2 }
        .groupBy { it.type }
        .mapValues { entry ->
            val limit =
                if (entry.key == 2)
                    8
                else
                    30
            entry.value
                .asSequence()
                .take(limit)
                .toList()
        }
        .forEach {
            limitList.addAll(it.value)
        }


    // Groups are added in first-seen type order, and this sort then reorders them by itemType.
    // sortedBy is stable, so items of the same itemType keep their input order.
    return limitList
        .map { MultiAccessoryItem(it) }
        .sortedBy { it.itemType }
        .toMutableList()
}

/**
 * 所有图片和PDF
 */
fun List<PicPdfProofBean>?.convertAllList(): List<MultiAccessoryItem> {
    if (this.isNullOrEmpty()) {
        return mutableListOf()
    }

    // Uses the same filter and ordering as convertList but has no caps, so it can return more
    // cells than the limited grid shows.
    return this.asSequence()
        .filter { it.type == 1 || it.type == 2 }
        .map { MultiAccessoryItem(it) }
        .sortedBy { it.itemType }
        .toMutableList()
}

/**
 * 在Accessory中单纯预览大图
 */
fun List<PicPdfProofBean>?.convertImagePreviewList(): List<String> {
    if (this.isNullOrEmpty()) {
        return mutableListOf()
    }

    // Only type 2 beans are kept, with no cap, so this list can be longer than the eight type 2
    // beans that convertList keeps.
    return this.asSequence()
        .filter { it.type == 2 }
        .map { it.url }
        .toMutableList()
}
