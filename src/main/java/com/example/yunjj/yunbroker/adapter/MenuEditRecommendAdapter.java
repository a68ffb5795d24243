/*
 * Shows recommended and chosen menu entries in a drag-sortable list with an edit mode. Through
 * addDraggableModule the adapter gets a MyDraggableModule, whose callback lets only
 * non-recommended entries be dragged. setEditMode stores a flag and redraws all rows, and convert
 * reads that flag to choose between the edit-mode action icon and the badges. getDataIds reports
 * the menu ids in the list's current order.
 */
package com.example.yunjj.yunbroker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.ItemMenuEditBinding;
import cn.calmeto.http.model.MenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.extend.adapter.MyDraggableModule;
import com.example.yunjj.yunbroker.adapter.provider.EditModeProvider;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;

public class MenuEditRecommendAdapter extends BaseVBindingQuickAdapter<MenuBean, ItemMenuEditBinding> implements EditModeProvider, DraggableModule {
    private Fragment fragment;
    private LayoutInflater inflater;
    /**
     * Read by convert on every bind and changed only through setEditMode, which also redraws.
     */
    private boolean edit = false;

    public MenuEditRecommendAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
        inflater = fragment.getLayoutInflater();
        // getDraggableModule() returns the module built by addDraggableModule below, so the
        // instanceof check that follows holds.
        getDraggableModule().setDragEnabled(true);
        if (getDraggableModule() instanceof MyDraggableModule) {
            // recommended menus cannot be dragged
            ((MyDraggableModule) getDraggableModule()).setCanDraggableCallback(viewHolder -> {
                // A negative position blocks the drag before getItem could be called with it.
                int itemPosition = ((MyDraggableModule) getDraggableModule()).getItemPosition(viewHolder);
                if (itemPosition < 0) {
                    return false;
                } else {
                    // Recommended entries stay fixed; every other entry may be dragged.
                    return !getItem(itemPosition).isRecommend();
                }

            });
        }
    }

    @Override
    protected BaseVBViewHolder<ItemMenuEditBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseVBViewHolder<>(ItemMenuEditBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(MenuBean item, ItemMenuEditBinding itemBinding, BaseViewHolder holder) {
        if (edit) {
            // In edit mode only non-recommended entries show the action icon, and badges are
            // always hidden.
            itemBinding.ivMenuAdd.setVisibility(item.isRecommend() ? View.GONE : View.VISIBLE);
            itemBinding.tvMenuBadge.setVisibility(View.GONE);
            itemBinding.tvMenuBadgeCount.setVisibility(View.GONE);
        } else {
            // Outside edit mode the icon is hidden and the badge rules match the home grid: '#'
            // shows the dot badge, 1 to 98 show as is, 99 and above show "99+", 0 or below hide
            // it, other text shows verbatim.
            itemBinding.ivMenuAdd.setVisibility(View.GONE);

            String badge = item.badge;
            if (TextUtils.isEmpty(badge)) {
                itemBinding.tvMenuBadge.setVisibility(View.GONE);
                itemBinding.tvMenuBadgeCount.setVisibility(View.GONE);
            } else {
                // Both badge views are reset first because the holder may carry a previous item's
                // badge.
                itemBinding.tvMenuBadge.setVisibility(View.GONE);
                itemBinding.tvMenuBadgeCount.setVisibility(View.GONE);
                if (badge.contains("#")) {
                    itemBinding.tvMenuBadge.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvMenuBadgeCount.setVisibility(View.VISIBLE);
                    if (NumberUtil.isNumber(badge)) {
                        int i = NumberUtil.toInt(badge);
                        if (i > 0) {
                            itemBinding.tvMenuBadgeCount.setText(i >= 99 ? "99+" : badge);
                        } else {
                            itemBinding.tvMenuBadgeCount.setVisibility(View.GONE);
                        }
                    } else {
                        itemBinding.tvMenuBadgeCount.setText(badge);
                    }
                }
            }

        }
        // The action icon is set to the gray delete drawable on every bind, whether or not it is
        // visible.
        itemBinding.ivMenuAdd.setImageResource(R.drawable.ic_menu_del_gray);
        AppImageUtil.loadImage(itemBinding.ivMenuIcon, item.icon, AppImageUtil.defaultOptions);
        itemBinding.tvMenuName.setText(item.menuName);
    }

    @Override
    public void setEditMode(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    /**
     * Ids come in the order of getData(), duplicates included; an empty list gives an empty
     * result.
     */
    public ArrayList<Integer> getDataIds() {
        ArrayList<Integer> list = new ArrayList<>();
        for (MenuBean menuBean : getData()) {
            list.add(menuBean.menuId);
        }
        return list;
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new MyDraggableModule(baseQuickAdapter);
    }
}
