package com.example.yunjj.business.extend.adapter.enode;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A row of an ENodeBaseAdapter, drawn by the provider P. Rows have no children. A row's item type
 * is that of its provider unless the row overrides getItemViewType.
 */
public abstract class ENodeBase<P extends ENodeBaseProviderBase> extends BaseNode {

    /** No own type: the adapter takes the type of the provider P. */
    public static final int TYPE_OF_PROVIDER = Integer.MIN_VALUE;

    public int getItemViewType() {
        return TYPE_OF_PROVIDER;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
