/*
 * Leaf node for one staff user under a role header. It holds the maintainer record and the
 * parent's role number taken from the TYPE passed in. getChildNode returns null, so it has no
 * children.
 */
package com.example.yunjj.app_business.adapter.data;

import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class SHRoleUserNode extends BaseNode {
    public ShMaintainerVO shMaintainerVO;
    public int parentType;
    public int orderLock;

    public SHRoleUserNode(SHRoleHeadNode.TYPE type) {
        this.parentType = type.type;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
