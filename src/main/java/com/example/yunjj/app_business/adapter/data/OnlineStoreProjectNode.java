/*
 * Leaf node in the online-store tree wrapping one project bean. Null children mean it never
 * expands, and the bean has no setter, so it stays fixed after construction.
 */
package com.example.yunjj.app_business.adapter.data;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OnlineStoreProjectNode extends BaseNode {
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public OnlineStoreProjectNode(ProjectBean bean) {
        projectBean = bean;
    }

    private ProjectBean projectBean;

    public ProjectBean getProjectBean() {
        return projectBean;
    }
}
