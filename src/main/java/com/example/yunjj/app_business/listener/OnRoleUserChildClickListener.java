/*
 * Counterpart for role user rows, with the same holder, view, node and position arguments.
 */
package com.example.yunjj.app_business.listener;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface OnRoleUserChildClickListener {

    void onRoleUserChildClick(BaseViewHolder helper, View view, BaseNode data, int position);
}
