/*
 * Lays out views built from a list in one horizontal row, using a ConstraintLayout spread-inside
 * chain. The first child touches the left edge, the last touches the right, and the gaps between
 * them are equal. Each setViewProvider call rebuilds the row: it removes all children, asks the
 * provider for one view per item, gives each a generated ID and chains those IDs.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.List;

public class AlignBothEndsView extends ConstraintLayout {
    public AlignBothEndsView(@NonNull Context context) {
        super(context);
    }

    public AlignBothEndsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignBothEndsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AlignBothEndsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置自身的数据及其样式
     *
     * @param list     list
     * @param provider provider
     * @param <T>      泛型
     */
    public <T> void setViewProvider(List<T> list, ViewProvider<T> provider) {

        // Every existing child is dropped first, so repeated calls replace the row instead of
        // appending to it.
        removeAllViews();

        // A null or empty list leaves the layout with no children.
        if (list == null || list.isEmpty()) {
            return;
        }

        // 子控件需要设置 ID，用于组成链
        int[] chainedIds = new int[list.size()];

        // 得到子控件 View
        for (int i = 0; i < list.size(); i++) {
            View view = provider.getView(i, list.get(i));
            // The generated ID replaces any ID the provider set, because the chain refers to
            // children only by these IDs.
            chainedIds[i] = View.generateViewId();
            view.setId(chainedIds[i]);
            addView(view);
        }

        ConstraintSet set = new ConstraintSet();
        // Cloning after adding the children captures their current constraints, which the chain is
        // then added to.
        set.clone(this);
        if (chainedIds.length == 1) {
            // A chain needs at least two widgets, so a single child is pinned to the left edge.
            set.connect(chainedIds[0], ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        } else {
            // Spread-inside pins the first and last child to the parent's edges and shares the
            // remaining space equally: with three children, the middle one sits centred between
            // the outer two.
            set.createHorizontalChain(
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT,
                    chainedIds,
                    null,
                    ConstraintSet.CHAIN_SPREAD_INSIDE
            );
        }
        set.applyTo(this);

        // 触发重新布局
        requestLayout();
    }

    /**
     * 获取 View Provider
     *
     * @param <T> 数据类型泛型
     */
    public interface ViewProvider<T> {
        /**
         * Called once per item with its index, in list order. Each returned view is added as a
         * child, so it must not already have a parent.
         */
        View getView(int index, T data);
    }
}
