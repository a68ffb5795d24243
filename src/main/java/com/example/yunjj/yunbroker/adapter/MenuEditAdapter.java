/*
 * Drives an editable menu list as a node tree of head, menu and footer nodes, each drawn by its
 * own provider. The listener is handed only to the menu node provider, and setEditMode passes the
 * edit state through that provider.
 */
package com.example.yunjj.yunbroker.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.example.yunjj.app_business.listener.OnMenuHasRecommendListener;
import com.example.yunjj.yunbroker.adapter.data.MenuFooterNode;
import com.example.yunjj.yunbroker.adapter.data.MenuHeadNode;
import com.example.yunjj.yunbroker.adapter.data.MenuNode;
import com.example.yunjj.yunbroker.adapter.provider.EditModeProvider;
import com.example.yunjj.yunbroker.adapter.provider.MenuFooterNodeProvider;
import com.example.yunjj.yunbroker.adapter.provider.MenuHeadNodeProvider;
import com.example.yunjj.yunbroker.adapter.provider.MenuNodeProvider;

import java.util.List;

public class MenuEditAdapter extends BaseNodeAdapter {

    public MenuEditAdapter(OnMenuHasRecommendListener listener) {
        super();
        // Head nodes span the full row width when the list is laid out as a grid.
        addFullSpanNodeProvider(new MenuHeadNodeProvider());
        addNodeProvider(new MenuNodeProvider(listener));
        addFooterNodeProvider(new MenuFooterNodeProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // The numbers 0, 1 and 2 are the keys the adapter uses to find a provider, so they have to
        // match the item types the three providers report; any other node class gets -1.
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof MenuHeadNode) {
            return 0;
        } else if (baseNode instanceof MenuNode) {
            return 1;
        } else if (baseNode instanceof MenuFooterNode) {
            return 2;
        }
        return -1;
    }

    /**
     * Re-declared public so callers outside the adapter can fetch a provider by type.
     */
    @Override
    public BaseItemProvider<BaseNode> getItemProvider(int viewType) {
        return super.getItemProvider(viewType);
    }


    public void setEditMode(boolean editMode) {
        // Type 1 is the menu node provider; if it does not implement EditModeProvider the call
        // does nothing and no redraw happens.
        BaseItemProvider<BaseNode> itemProvider = getItemProvider(1);
        if (itemProvider instanceof EditModeProvider) {
            ((EditModeProvider) itemProvider).setEditMode(editMode);
            // Full redraw because every menu row may depend on the edit flag.
            notifyDataSetChanged();
        }
    }

}
