/*
 * Extends the library's drag module with a per-row veto and an optional rebind after a drop. The
 * constructor installs its own DragAndSwipeCallback, which consults canDraggableCallback before
 * the usual flags, and attaches an ItemTouchHelper built on that same callback. getItemPosition
 * turns a holder into a data index, and onItemDragEnd rebinds the data rows when
 * enableNotifyItemChanged is set.
 */
package com.example.yunjj.business.extend.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.module.BaseDraggableModule;

/**
 * Drag module that lets the adapter refuse single rows (setCanDraggableCallback) and, when asked,
 * rebinds all rows after a drag so position-dependent content follows the new order.
 */
public class MyDraggableModule extends BaseDraggableModule {

    public interface CanDraggableCallback {
        boolean canDraggable(RecyclerView.ViewHolder viewHolder);
    }

    private final BaseQuickAdapter<?, ?> adapter;
    private CanDraggableCallback canDraggableCallback;
    private boolean enableNotifyItemChanged;

    public MyDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        super(baseQuickAdapter);
        this.adapter = baseQuickAdapter;
        // An anonymous subclass reads canDraggableCallback on every touch, so a callback set after
        // construction still takes effect.
        DragAndSwipeCallback callback = new DragAndSwipeCallback(this) {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (canDraggableCallback != null && !canDraggableCallback.canDraggable(viewHolder)) {
                    // Zero drag and swipe flags make ItemTouchHelper ignore this holder, so a
                    // refused row can be neither dragged nor swiped.
                    return makeMovementFlags(0, 0);
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }
        };
        setItemTouchHelperCallback(callback);
        // The helper must wrap the same callback object that was stored above, or the veto would
        // not reach the touches it handles.
        setItemTouchHelper(new ItemTouchHelper(callback));
    }

    public void setCanDraggableCallback(CanDraggableCallback canDraggableCallback) {
        this.canDraggableCallback = canDraggableCallback;
    }

    public void setEnableNotifyItemChanged(boolean enableNotifyItemChanged) {
        this.enableNotifyItemChanged = enableNotifyItemChanged;
    }

    /**
     * The data position of the holder (headers left out); -1 when it is not in the data.
     */
    public int getItemPosition(RecyclerView.ViewHolder viewHolder) {
        int position = getViewHolderPosition(viewHolder);
        // With 10 data rows, a position of 10 or more, such as a footer, and any negative position
        // give -1.
        return position >= 0 && position < adapter.getData().size() ? position : -1;
    }

    @Override
    public void onItemDragEnd(@NonNull RecyclerView.ViewHolder viewHolder) {
        super.onItemDragEnd(viewHolder);
        if (enableNotifyItemChanged) {
            // Adapter positions include headers, so the range starts after them: with 2 headers
            // and 5 items, rows 2 to 6 are rebound.
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getData().size());
        }
    }
}
