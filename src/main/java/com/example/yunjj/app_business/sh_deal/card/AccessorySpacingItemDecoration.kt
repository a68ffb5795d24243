/*
 * Adds spacing to the accessory grid. Image cells get column gaps split evenly across the spans
 * and a top gap after the first row, and PDF rows get a top gap. It binds lazily to the
 * AccessoryAdapter first seen in getItemOffsets and registers an observer so that every data
 * change recomputes the closed image and PDF position ranges. The ranges assume all itemType 1
 * items come first with the itemType 4 items after them, since the code only counts each type and
 * never checks positions.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.Pair

class AccessorySpacingItemDecoration(
    private val gridSpacing: Int,
    private val listSpacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Closed position ranges, null when a section has no items; markSections rebuilds them.
     */
    private var imgStartEnd: Pair<Int, Int>? = null
    private var pdfStartEnd: Pair<Int, Int>? = null

    private var mAdapter: AccessoryAdapter? = null
    /**
     * Every change callback recomputes the ranges, because inserts, removals and moves can shift
     * the section boundaries.
     */
    private val mDataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                markSections()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                markSections()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                markSections()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                markSections()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                markSections()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                markSections()
            }
        }

    private fun setUpWithAdapter(adapter: AccessoryAdapter?) {
        // The observer is removed from the previous adapter before switching, so a replaced
        // adapter stops triggering recomputation. The markSections call below covers data that is
        // already present.
        mAdapter?.unregisterAdapterDataObserver(mDataObserver)
        mAdapter = adapter

        adapter?.registerAdapterDataObserver(mDataObserver)
        markSections()
    }

    private fun markSections() {
        val adapter = mAdapter ?: return
        val items = adapter.data

        imgStartEnd = null
        pdfStartEnd = null
        var startPosition = 0

        // 1. 图片的 item 在开头挨着的，其余类型 item 也挨着，分区间
        var imgCount = 0
        items.forEach {
            if (it.itemType == 1) {
                imgCount++
            }
        }
        if (imgCount > 0) {
            imgStartEnd = startPosition to startPosition + imgCount - 1   // 闭区间
            startPosition += imgCount

        }

        // 2. pdf item 计算位置
        var pdfCount = 0
        // The PDF range starts right after the images; for example, 5 images and 3 PDFs give
        // images 0..4 and PDFs 5..7.
        items.forEach {
            if (it.itemType == 4) {
                pdfCount++
            }
        }
        if (pdfCount > 0) {
            pdfStartEnd = startPosition to startPosition + pdfCount - 1   // 闭区间
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {

        if (parent.layoutManager is GridLayoutManager && parent.adapter is AccessoryAdapter) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val adapter = parent.adapter as AccessoryAdapter
            // When a different adapter is set on the RecyclerView, the next offset query rebinds
            // to it.
            if (adapter != mAdapter) {
                setUpWithAdapter(adapter)
            }

            val position = parent.getChildAdapterPosition(view)
            val spanCount = gridLayoutManager.spanCount

            val imgRange = imgStartEnd
            // The column comes from position % spanCount, which matches the grid only because the
            // image range starts at position 0.
            if (imgRange != null && position <= imgRange.second) {
                /**
                 * 每行的列间距均分到各列：
                 * 第 column 列（从0开始）左边距为 gridSpacing*column/spanCount，
                 * 右边距为 gridSpacing-gridSpacing*(column+1)/spanCount
                 */

                val column = position % spanCount     // 所在列

                // With gridSpacing 12 and 4 spans, the columns get left/right offsets of 0/9, 3/6,
                // 6/3 and 9/0. Every cell gives up 9, neighbouring offsets add up to 12, and the
                // outer edges get 0.
                outRect.left = column * gridSpacing / spanCount
                // item右边的偏移量等于间隔减去下一列的左边偏移量
                outRect.right = gridSpacing - (column + 1) * gridSpacing / spanCount
                // 非首行的图片顶部留出 gridSpacing 间距
                if (position >= spanCount) {
                    // With 4 spans, only positions 4 and up get this top space, so the first row
                    // stays flush.
                    outRect.top = gridSpacing
                }
            }

            val pdfRange = pdfStartEnd
            // Every PDF row, including the first, gets listSpacing above it, which also separates
            // the list from the image grid.
            if (pdfRange != null && position >= pdfRange.first) {
                outRect.top = listSpacing
            }

        } else {
            // Other layout managers or adapters get only the default offsets.
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
