/*
 * Gives each item of a horizontal list a left offset of space px, except the first unless
 * includeFirst is set; includeLast adds the same offset after the last item.
 */
package com.example.yunjj.business.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a horizontal list; optionally also before the first item and after
 * the last one.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeFirst;
    private final boolean includeLast;

    public HorizontalSpacingItemDecoration(int space) {
        this(space, false, false);
    }

    public HorizontalSpacingItemDecoration(int space, boolean includeFirst, boolean includeLast) {
        this.space = space;
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Position 0 gets no left gap unless includeFirst is set, so with defaults the gaps sit
        // only between items.
        if (position > 0 || includeFirst) {
            outRect.left = space;
        }
        // state.getItemCount() is the item count of the current layout pass, so the right gap
        // follows whichever item is last now.
        if (includeLast && position == state.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
