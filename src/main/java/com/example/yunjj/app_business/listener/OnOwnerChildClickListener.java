/*
 * Callback for a click on an owner row's child view, given holder, view, node data and position.
 */
package com.example.yunjj.app_business.listener;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface OnOwnerChildClickListener {

    void onOwnerChildClick(BaseViewHolder helper, View view, BaseNode data, int position);
}
