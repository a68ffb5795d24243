/*
 * Wraps one MenuBean as a leaf node of the menu list, so that a node provider can read the bean
 * back through getMenuBean when it binds the row.
 */
package com.example.yunjj.yunbroker.adapter.data;

import androidx.annotation.Nullable;

import cn.calmeto.http.model.MenuBean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class MenuNode extends BaseNode {

    private MenuBean menuBean;

    public MenuNode(MenuBean menuBean) {
        this.menuBean = menuBean;
    }

    public MenuBean getMenuBean() {
        return menuBean;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
