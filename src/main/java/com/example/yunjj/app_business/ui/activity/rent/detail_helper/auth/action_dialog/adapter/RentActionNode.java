/*
 * Leaf node for one dialog action. The `ActionEnum` is fixed, while the mutable flags and texts
 * decide how `RentActionNodeProvider` draws it.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.ActionEnum;

import java.util.List;

public class RentActionNode extends BaseNode {

    // 入参字段
    public final ActionEnum actionEnum;
    /**
     * When true, the provider shows the disabled icon and grey text, except for `delHouse` and
     * `delRoom`.
     */
    public boolean isDisabled = false;
    @Nullable
    public String disabledToast = null;
    /**
     * Selects the enum's `stateOff` label instead of `stateOn`. A non-empty `stateSpecial`
     * overrides both.
     */
    public boolean isStateOff = false;
    @Nullable
    public String stateSpecial = null;

    public RentActionNode(ActionEnum actionEnum) {
        this.actionEnum = actionEnum;
    }

    /**
     * Returning null marks this node as a leaf with no children.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
