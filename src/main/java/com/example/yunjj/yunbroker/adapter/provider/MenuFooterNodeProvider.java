/*
 * Supplies the footer row of the node-based menu list: a fixed layout under view type 2 that binds
 * no data and ignores child clicks.
 */
package com.example.yunjj.yunbroker.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;

import cn.calmeto.app.agent.R;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MenuFooterNodeProvider extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        // Must differ from the head provider's 0 and the menu provider's 1, so the adapter routes
        // footer nodes to this layout.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_menu_footer;
    }

    /**
     * Binds nothing, so the footer row shows its layout exactly as inflated.
     */
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {

    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, BaseNode data, int position) {
    }
}
