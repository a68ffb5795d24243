/*
 * Binds menu entries into a grid, loading each icon and choosing for each row between a dot badge,
 * a count badge or no badge. The fragment supplies both the inflater for row bindings and the
 * first argument passed to the image loader.
 */
package com.example.yunjj.yunbroker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.ItemHomeGridMenuV2Binding;
import cn.calmeto.http.model.MenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class HomeGridMenuAdapter extends BaseQuickAdapter<MenuBean, BindingViewHolder<ItemHomeGridMenuV2Binding>> {
    private Fragment fragment;
    private LayoutInflater inflater;

    public HomeGridMenuAdapter(Fragment fragment) {
        // Layout id 0 is passed because rows are inflated from the view binding in
        // onCreateDefViewHolder instead.
        super(0);
        this.fragment = fragment;
        inflater = fragment.getLayoutInflater();
    }

    @Override
    protected BindingViewHolder<ItemHomeGridMenuV2Binding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(
                ItemHomeGridMenuV2Binding.inflate(inflater, parent, false)
        );
    }

    @Override
    protected void convert(BindingViewHolder<ItemHomeGridMenuV2Binding> holder, MenuBean bean) {
        holder.binding.tvMenuName.setText(bean.menuName);
        ItemHomeGridMenuV2Binding binding = holder.binding;
        // An entry with menuId 0 and no icon gets the bundled all-menus icon instead of a loaded
        // image.
        if (bean.menuId == 0 && bean.icon == null) {
            holder.binding.ivMenuIcon.setImageResource(R.mipmap.ic_menu_all);
        } else {
            AppImageUtil.loadImage(fragment, holder.binding.ivMenuIcon, bean.icon, AppImageUtil.defaultOptions);
        }
        String badge = bean.badge;
        if (TextUtils.isEmpty(badge)) {
            binding.tvMenuBadge.setVisibility(View.GONE);
            binding.tvMenuBadgeCount.setVisibility(View.GONE);
        } else {
            // Both badge views are hidden first, so a recycled row never keeps the badge of its
            // previous item.
            binding.tvMenuBadge.setVisibility(View.GONE);
            binding.tvMenuBadgeCount.setVisibility(View.GONE);
            // Any '#' in the badge string shows the plain badge view and no count.
            if (badge.contains("#")) {
                binding.tvMenuBadge.setVisibility(View.VISIBLE);
            } else {
                binding.tvMenuBadgeCount.setVisibility(View.VISIBLE);
                if (NumberUtil.isNumber(badge)) {
                    int i = NumberUtil.toInt(badge);
                    if (i > 0) {
                        // Counts of 99 and above collapse to "99+": "5" shows 5, "120" shows 99+,
                        // and "0" or a negative number hides the count view.
                        binding.tvMenuBadgeCount.setText(i >= 99 ? "99+" : badge);
                    } else {
                        binding.tvMenuBadgeCount.setVisibility(View.GONE);
                    }
                } else {
                    // Text that NumberUtil does not treat as a number is shown verbatim in the
                    // count view.
                    binding.tvMenuBadgeCount.setText(badge);
                }
            }
        }
    }
}
