/*
 * Builds a node list adapter with two providers: head nodes go through a full-span provider so
 * they fill a grid row, and action nodes go through a regular provider. getItemType maps each node
 * by its class to the matching provider type constant. It returns -1 for a node of any other
 * class.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Category headers across the whole grid row, each followed by its action cells.
 */
public class RentActionAdapter extends BaseNodeAdapter {

    public RentActionAdapter() {
        addFullSpanNodeProvider(new RentActionHeadProvider());
        addNodeProvider(new RentActionNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof RentActionHeadNode) {
            return RentActionBaseProvider.TYPE_TITLE;
        } else if (node instanceof RentActionNode) {
            return RentActionBaseProvider.TYPE_ACTION;
        }
        return -1;
    }
}
