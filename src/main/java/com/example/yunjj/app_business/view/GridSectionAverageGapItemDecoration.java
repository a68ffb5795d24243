/*
 * Sets per-item offsets for a sectioned grid, meaning a BaseNodeAdapter shown by a
 * GridLayoutManager. Nodes that have child nodes act as section headers and get zero offsets. The
 * items between headers get half-gap side offsets, edge padding in the section's first and last
 * columns, and a vertical gap or edge padding chosen by their row within the section. markSections
 * computes section bounds when an adapter is first seen, and a data observer recomputes them on
 * every change. The dp values are converted to px lazily on the first offset call, using the
 * RecyclerView's display metrics.
 */
package com.example.yunjj.app_business.view;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持分组多列布局的均分格式设置
 * 用于让每列spacing相同
 * 例如RecyclerView中在Grid4布局中，有两个group,其中group2有6个元素，那么group2的item之间的间隔相同
 * 不用在意group1与group1的间隔不同
 *
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A value of -1 means the dp values have not yet been converted; getItemOffsets converts them
     * when either gap is negative.
     */
    private int gapHSizePx = -1;
    private int gapVSizePx = -1;

    private float gapHorizontalDp;
    private float gapVerticalDp;
    private float sectionEdgeHPaddingDp;
    private float sectionEdgeVPaddingDp;

    private int sectionEdgeHPaddingPx;
    private int sectionEdgeVPaddingPx;

    private int eachItemHPaddingPx;

    private BaseNodeAdapter mAdapter;


    /**
     * Holds inclusive ranges of data indices, one range for the items under each header.
     */
    private List<Section> mSectionList = new ArrayList<>();

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager && parent.getAdapter() instanceof BaseNodeAdapter) {

            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            BaseNodeAdapter adapter = (BaseNodeAdapter) parent.getAdapter();

            // A new adapter moves the observer from the old adapter and rebuilds the sections.
            if (mAdapter != adapter) {
                setUpWithAdapter(adapter);
            }

            int spanCount = layoutManager.getSpanCount();
            // Header layouts are subtracted so the index matches the data indices used by
            // markSections.
            int itemPos = parent.getChildAdapterPosition(view) - mAdapter.getHeaderLayoutCount();

            BaseNode item = adapter.getItemOrNull(itemPos);
            // Header nodes and positions outside the data get no offset.
            if (item == null || item.getChildNode() != null) {
                outRect.set(0, 0, 0, 0);
                return;
            }

            Section section = findSectionLastItemPos(itemPos);
            if (gapHSizePx < 0 || gapVSizePx < 0) {
                transformGapDefinition(parent, spanCount);
            }

            outRect.top = gapVSizePx;
            outRect.bottom = 0;
            // The index within the section is 1-based. With startPos 5 and 4 spans, items 5 to 8
            // get 1 to 4 and spanPos values 1, 2, 3, 0, so 1 marks the first column and 0 the
            // last.
            int itemPosInSection = itemPos + 1 - section.startPos;
            int spanPos = itemPosInSection % spanCount;

            //最前列最后列特殊处理
            if (spanPos == 1) {
                outRect.left = sectionEdgeHPaddingPx;
                outRect.right = gapHSizePx / 2;
            } else if (spanPos == 0) {
                outRect.left = gapHSizePx / 2;
                outRect.right = sectionEdgeHPaddingPx;
            } else {
                outRect.left = gapHSizePx / 2;
                outRect.right = gapHSizePx / 2;
            }

            //第一行vEdgePadding
            if (itemPosInSection - spanCount <= 0) {
                outRect.top = sectionEdgeVPaddingPx;
            }

            //如果item的位置在最后一行，则底部设置VEdgePadding
            if (isLastRow(itemPosInSection, spanCount, section.getCount())) {
                outRect.bottom = sectionEdgeVPaddingPx;
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }

    }

    /**
     * 修改尺寸单位
     * dp到px转换
     * 计算每个item的左右padding值
     * @param recyclerView 被修饰的RecyclerView
     * @param spanCount    Grid布局列数
     */
    private void transformGapDefinition(RecyclerView recyclerView, int spanCount) {
        DisplayMetrics dm = new DisplayMetrics();
        recyclerView.getDisplay().getMetrics(dm);

        gapHSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gapHorizontalDp, dm);
        gapVSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gapVerticalDp, dm);

        sectionEdgeHPaddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionEdgeHPaddingDp, dm);
        sectionEdgeVPaddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionEdgeVPaddingDp, dm);

        int eachHGap = gapHSizePx * (spanCount - 1) + sectionEdgeHPaddingPx * 2;
        eachItemHPaddingPx = (eachHGap) / spanCount;
    }

    /**
     * 判定item是否在最后一行
     * @param itemPos  item在所在group中的位置
     * @param spanCount             Grid布局列数
     * @param sectionItemCount      所在group中item的数量
     */
    private boolean isLastRow(int itemPos, int spanCount, int sectionItemCount) {

        // Items after the border are in the last row. Example: with 6 items and 4 spans the border
        // is 4, so items 5 and 6 qualify; with 8 items the remainder is 0 and the border is again
        // 4, so items 5 to 8 qualify.
        int remainder = sectionItemCount % spanCount;
        int border = sectionItemCount - (remainder != 0 ? remainder : spanCount);

        return itemPos > border;
    }

    /**
     * 查找Position所在的group以及group起止点
     * @param itemPos item在RecyclerView中的位置
     */
    private Section findSectionLastItemPos(int itemPos) {
        // Linear scan; returns the first section whose range holds the index, or null when none
        // does.
        for (Section section : mSectionList) {
            if (section.contains(itemPos)) {
                return section;
            }
        }
        return null;
    }

    private void setUpWithAdapter(BaseNodeAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(mDataObserver);

        markSections();
    }

    /**
     * Walks all items. A node with child nodes closes the current section at the previous index
     * and opens a new one just after itself, and any other item extends the current section's end.
     * Example: headers at 0 and 4 with items at 1–3 and 5–6 give the sections [1,3] and [5,6].
     */
    private void markSections() {
        if (mAdapter == null) {
            return;
        }
        mSectionList.clear();

        Section curSection = new Section();
        BaseNode item;

        int size = mAdapter.getItemCount();

        for (int i = 0; i < size; ++i) {


            item = mAdapter.getItemOrNull(i);

            if (item == null || item.getChildNode() == null) {
                curSection.endPos = i;
            } else {
                if (i != 0) {
                    curSection.endPos = i - 1;
                    mSectionList.add(curSection);
                }

                curSection = new Section();
                curSection.startPos = i + 1;
            }
        }
        // The loop adds a section only when a later header replaces it, so the trailing section is
        // added here.
        if (!mSectionList.contains(curSection)) {
            mSectionList.add(curSection);
        }
    }

    private class Section {
        //起始item索引
        public int startPos = 0;
        //结尾item索引
        public int endPos = 0;

        /**
         * Section中所要展示的item数量
         */
        public int getCount() {
            return endPos - startPos + 1;
        }

        /**
         * 判定Section是否包含指定的item
         * @param itemPos RecyclerView item索引
         */
        public boolean contains(int itemPos) {
            return itemPos >= startPos && itemPos <= endPos;
        }

        @NonNull
        @Override
        public String toString() {
            return "Section{" +
                    "startPos=" + startPos +
                    ", endPos=" + endPos +
                    '}';
        }
    }

    /**
     * Any data change rebuilds the whole section list rather than adjusting the ranges it touches.
     */
    private RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            markSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            markSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            markSections();
        }
    };
}
