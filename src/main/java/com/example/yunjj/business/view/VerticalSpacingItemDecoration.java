/*
 * Adds a space above each row of a vertical RecyclerView except the first row, with options to add
 * space above the first row and below the last item too. In a grid, the first row is as many
 * positions as the span count.
 */
package com.example.yunjj.business.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the rows of a vertical list; optionally also above the first row and below the
 * last one.
 */
public class VerticalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeFirst;
    private final boolean includeLast;

    public VerticalSpacingItemDecoration(int space) {
        this(space, false, false);
    }

    public VerticalSpacingItemDecoration(int space, boolean includeFirst, boolean includeLast) {
        this.space = space;
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION, as with a view being removed, gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // a grid's first row is its first span-count positions
        int firstRow = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // With span count 3, positions 0 to 2 get a top space only when includeFirst is set, and
        // position 3 onward always gets one.
        if (position >= firstRow || includeFirst) {
            outRect.top = space;
        }
        // Only the single last adapter position gets the bottom space, even in a grid.
        if (includeLast && position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
