/*
 * Computes per-cell offsets so grid cells get equal gaps of space px and keep equal widths. The
 * column is the adapter position modulo the span count. The count comes from the constructor or
 * setSpanCount, or from the GridLayoutManager when it is 0 or less. The column maths assumes every
 * item takes one span.
 */
package com.example.yunjj.business.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between the cells of a grid. [includeEdge] adds the same space around the outside.
 * Without a span count the one of the GridLayoutManager is used.
 */
class GridSpacingItemDecoration(
    private var spanCount: Int,
    private val space: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(space: Int, includeEdge: Boolean) : this(0, space, includeEdge)

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var count = spanCount
        if (count <= 0) {
            // Falls back to 1 column when the layout manager is not a GridLayoutManager.
            count = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        }
        val column = position % count
        if (includeEdge) {
            // E.g. 3 columns, space 30: column 0 gets 30/10, column 1 gets 20/20, column 2 gets
            // 10/30, so each cell gives up 40 px.
            outRect.left = space - column * space / count
            outRect.right = (column + 1) * space / count
            if (position < count) {
                // Only the first row gets a top edge; every row gets a bottom one.
                outRect.top = space
            }
            outRect.bottom = space
        } else {
            // E.g. 3 columns, space 30: 0/20, 10/10, 20/0, so each cell gives up 20 px; rows after
            // the first get space above.
            outRect.left = column * space / count
            outRect.right = space - (column + 1) * space / count
            if (position >= count) {
                outRect.top = space
            }
        }
    }
}
