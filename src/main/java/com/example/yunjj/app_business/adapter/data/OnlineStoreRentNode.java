/*
 * Leaf node in the online-store tree wrapping one rental VO, read through getRHModel. It has no
 * children, and no setter replaces the model.
 */
package com.example.yunjj.app_business.adapter.data;

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OnlineStoreRentNode extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


    public OnlineStoreRentNode(EstateRentalVO model) {
        this.model = model;
    }

    private EstateRentalVO model;

    public EstateRentalVO getRHModel() {
        return model;
    }

}
