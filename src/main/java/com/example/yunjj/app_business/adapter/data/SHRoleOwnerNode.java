/*
 * Leaf node for one contact under a role header. It holds the contact record, the parent's role
 * number taken from TYPE, and the contact's position and total count among contacts. getChildNode
 * returns null, so it has no children.
 */
package com.example.yunjj.app_business.adapter.data;

import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SHRoleOwnerNode extends BaseNode{
    public OpShProjectContactVO contactModel;
    public int parentType;
    public int orderLock;
    public int index = 0;//联系人的位置
    public int count = 0;//联系人的数目

    public SHRoleOwnerNode(SHRoleHeadNode.TYPE type) {
        this.parentType = type.type;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
