/*
 * Drives a node-tree list of roles for a second-hand house: a header node, owner nodes, user nodes
 * and an empty-state node, each drawn by its own provider. The constructor registers the providers
 * and hands them the fragment, a shared status listener and a click listener each. getItemType
 * then maps each node class to the item type that selects its provider.
 */
package com.example.yunjj.app_business.adapter.second_hand;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.adapter.data.SHRoleEmptyNode;
import com.example.yunjj.app_business.adapter.data.SHRoleHeadNode;
import com.example.yunjj.app_business.adapter.data.SHRoleOwnerNode;
import com.example.yunjj.app_business.adapter.data.SHRoleUserNode;
import com.example.yunjj.app_business.adapter.provider.SHRoleEmptyProvider;
import com.example.yunjj.app_business.adapter.provider.SHRoleHeadProvider;
import com.example.yunjj.app_business.adapter.provider.SHRoleOwnerProvider;
import com.example.yunjj.app_business.adapter.provider.SHRoleUserProvider;
import com.example.yunjj.app_business.listener.OnOwnerChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleHeadChildClickListener;
import com.example.yunjj.app_business.listener.OnRoleUserChildClickListener;
import com.example.yunjj.app_business.listener.RoleListStatusListener;

import java.util.List;

public class SHRoleListAdapter extends BaseNodeAdapter {

    public SHRoleListAdapter(Fragment fragment,
                             RoleListStatusListener statusListener,
                             OnRoleHeadChildClickListener onChildClickListener,
                             OnOwnerChildClickListener ownerChildClickListener,
                             OnRoleUserChildClickListener roleUserChildClickListener) {
        super();
        // Header and empty nodes are registered as full-span so they take a whole row in a grid
        // layout; owner and user nodes use the normal span.
        addFullSpanNodeProvider(new SHRoleHeadProvider(fragment, statusListener, onChildClickListener));
        addNodeProvider(new SHRoleOwnerProvider(fragment, statusListener, ownerChildClickListener));
        addNodeProvider(new SHRoleUserProvider(fragment, statusListener, roleUserChildClickListener));
        addFullSpanNodeProvider(new SHRoleEmptyProvider());
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Checks node classes in this order and returns 1 for header, 2 for empty, 3 for owner and
        // 4 for user; any other node gives -1.
        BaseNode item = data.get(position);
        if (item instanceof SHRoleHeadNode) {
            return 1;
        } else if (item instanceof SHRoleEmptyNode) {
            return 2;
        } else if (item instanceof SHRoleOwnerNode) {
            return 3;
        } else if (item instanceof SHRoleUserNode) {
            return 4;
        }
        return -1;
    }
}
