/*
 * Renders `RentActionHeadNode` items as bold, 16sp, wrap-content titles showing the node's
 * category. `convert` ignores node types it does not handle.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.action_dialog.adapter;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.SingleViewHolder;

public class RentActionHeadProvider extends RentActionBaseProvider {

    /**
     * Passed to `setTextSize(float)`, which reads the value as sp.
     */
    private static final float TEXT_SIZE = 16;

    //显示头部标题
    @NonNull
    @Override
    public SingleViewHolder<TextView> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建
        SingleViewHolder<TextView> textHolder = super.onCreateViewHolder(parent, viewType);

        // 设置布局参数
        textHolder.view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 设置文本加粗
        textHolder.view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 设置字体大小为16sp
        textHolder.view.setTextSize(TEXT_SIZE);

        return textHolder;
    }

    /**
     * `TYPE_TITLE` (10) tells heading rows apart from action rows, which use `TYPE_ACTION` (20).
     */
    @Override
    public int getItemViewType() {
        return TYPE_TITLE;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {

        // Any other node type leaves the row unchanged instead of failing on the cast.
        if (!(item instanceof RentActionHeadNode)) return;

        RentActionHeadNode node = (RentActionHeadNode) item;

        // The cast holds because `onCreateViewHolder` here always returns a `SingleViewHolder`.
        SingleViewHolder<TextView> textHolder = (SingleViewHolder<TextView>) helper;

        textHolder.view.setText(node.category);
    }

}
