/*
 * Node adapter for an online store page made of section headers, three kinds of listing node and
 * empty-state footers. The constructor registers one provider per kind. getItemType maps each node
 * class to the same number that the matching provider returns from getItemViewType, so the two
 * sides must be kept in step. The two listeners are handed to the header and empty providers,
 * which call them on edit and add clicks.
 */
package com.example.yunjj.app_business.adapter.provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreEmptyNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreHeadNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreProjectNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreRentNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreSHNode;

import java.util.List;

public class OnlineAdapter extends BaseNodeAdapter {
    public OnlineAdapter(OnlineStoreHeadNodeProvider.NodeEditClickListener mNodeEditClickListener, OnlineStoreEmptyNodeProvider.NodeEmptyAddListener nodeEmptyAddListener) {
        // The header provider is full-span, so in a grid layout its rows stretch across every
        // column.
        addFullSpanNodeProvider(new OnlineStoreHeadNodeProvider(mNodeEditClickListener));
        addNodeProvider(new OnlineStoreProjectNodeProvider());
        addNodeProvider(new OnlineStoreSHNodeProvider());
        addNodeProvider(new OnlineStoreRentNodeProvider());
        // The empty-state provider is registered as a footer node provider; its nodes use type 4
        // in getItemType.
        addFooterNodeProvider(new OnlineStoreEmptyNodeProvider(nodeEmptyAddListener));
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof OnlineStoreHeadNode) {
            return 0;
        } else if (baseNode instanceof OnlineStoreProjectNode) {
            return 1;
        } else if (baseNode instanceof OnlineStoreSHNode) {
            return 2;
        } else if (baseNode instanceof OnlineStoreRentNode) {
            return 3;
        } else if (baseNode instanceof OnlineStoreEmptyNode) {
            return 4;
        }
        // Any other node class gets -1, which no registered provider handles.
        return -1;
    }

}
