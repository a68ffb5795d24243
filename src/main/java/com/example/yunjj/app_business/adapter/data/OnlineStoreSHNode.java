/*
 * Leaf node in the online-store tree wrapping one ShProjectPageVO, read back through getSHBean. It
 * returns null children, so it never expands, and the model is set only in the constructor.
 */
package com.example.yunjj.app_business.adapter.data;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OnlineStoreSHNode extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


    public OnlineStoreSHNode(ShProjectPageVO model) {
        this.handHouseListModel = model;
    }

    private ShProjectPageVO handHouseListModel;

    public ShProjectPageVO getSHBean() {
        return handHouseListModel;
    }
}
