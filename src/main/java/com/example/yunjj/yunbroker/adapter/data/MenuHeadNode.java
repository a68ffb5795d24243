package com.example.yunjj.yunbroker.adapter.data;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

/**
 * One menu group: its type name as the header, its menus as children and a footer after them.
 */
public class MenuHeadNode extends BaseNode implements NodeFooterImp {

    private final List<BaseNode> childNode;

    private final int type;

    private final String typeName;

    public MenuHeadNode(List<BaseNode> childNode, int type, String typeName) {
        this.childNode = childNode;
        this.type = type;
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Nullable
    @Override
    public BaseNode getFooterNode() {
        return new MenuFooterNode();
    }
}
