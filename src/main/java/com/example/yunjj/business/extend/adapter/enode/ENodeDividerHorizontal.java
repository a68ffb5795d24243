/*
 * A row with no content that only takes up vertical space. Its Provider builds a bare full-width
 * View of zero height. Each bind sets that view's height from the row, so one recycled view can
 * serve dividers of any height.
 */
package com.example.yunjj.business.extend.adapter.enode;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A blank full-width row of the given height in px (0 marks a place in the list).
 */
public class ENodeDividerHorizontal extends ENodeBase<ENodeDividerHorizontal.Provider> {

    public final int height;

    public ENodeDividerHorizontal(int height) {
        this.height = height;
    }

    public static class Provider extends ENodeBaseProviderBase {

        /**
         * Every divider row takes this value through ENodeBaseAdapter, because the row names no
         * type of its own.
         */
        public static final int ITEM_TYPE = -1001;

        @Override
        public int getItemViewType() {
            return ITEM_TYPE;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // Starts at height 0; convert sets the real height on each bind.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new BaseViewHolder(view);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
            params.height = ((ENodeDividerHorizontal) item).height;
            // The changed params are set again so that the view lays itself out at the new height.
            helper.itemView.setLayoutParams(params);
        }
    }
}
