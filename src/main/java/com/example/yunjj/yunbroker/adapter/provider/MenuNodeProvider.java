/*
 * Binds one menu entry row (view type 1) from the MenuBean held by a MenuNode. Each row shows its
 * icon and name. In edit mode it shows an add mark instead of a badge, and the listener decides
 * whether that mark appears. Outside edit mode the bean's badge string chooses between a dot
 * badge, a count badge and no badge. The edit flag is read on every bind, so setEditMode changes
 * only rows bound after the call.
 */
package com.example.yunjj.yunbroker.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calmeto.app.agent.R;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.listener.OnMenuHasRecommendListener;
import com.example.yunjj.yunbroker.adapter.data.MenuNode;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class MenuNodeProvider extends BaseNodeProvider implements EditModeProvider {
    private OnMenuHasRecommendListener onMenuHasRecommendListener;

    /**
     * Read in convert at bind time; it starts false, so rows show badges until setEditMode(true)
     * is called.
     */
    private boolean edit = false;

    public MenuNodeProvider(OnMenuHasRecommendListener onMenuHasRecommendListener) {
        super();
        this.onMenuHasRecommendListener = onMenuHasRecommendListener;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_menu_edit;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        if (baseNode == null) {
            return;
        }
        MenuNode node = (MenuNode) baseNode;
        ImageView ivIcon = baseViewHolder.getView(R.id.ivMenuIcon);
        ImageView ivAdd = baseViewHolder.getView(R.id.ivMenuAdd);
        View tvBadge = baseViewHolder.getView(R.id.tvMenuBadge);
        TextView tvBadgeCount = baseViewHolder.getView(R.id.tvMenuBadgeCount);
        // Edit mode hides both badges whatever the bean's badge value.
        if (edit) {
            // True, so the add icon shows, when no listener is set or the listener reports that
            // this position and bean are not yet in the recommended set.
            boolean hasInRecommend = onMenuHasRecommendListener == null || !onMenuHasRecommendListener.hasInRecommend(baseViewHolder.getBindingAdapterPosition(), node.getMenuBean());
            ivAdd.setVisibility(hasInRecommend ? View.VISIBLE : View.GONE);
            tvBadge.setVisibility(View.GONE);
            tvBadgeCount.setVisibility(View.GONE);
        } else {
            ivAdd.setVisibility(View.GONE);

            String badge = node.getMenuBean().badge;
            if (TextUtils.isEmpty(badge)) {
                tvBadge.setVisibility(View.GONE);
                tvBadgeCount.setVisibility(View.GONE);
            } else {
                // Both badges are hidden first, so only the one chosen below becomes visible,
                // because the holder may be reused from another row.
                tvBadge.setVisibility(View.GONE);
                tvBadgeCount.setVisibility(View.GONE);
                // Any '#' in the badge selects the plain dot badge; the count view stays hidden.
                if (badge.contains("#")) {
                    tvBadge.setVisibility(View.VISIBLE);
                } else {
                    tvBadgeCount.setVisibility(View.VISIBLE);
                    // Numeric badges are capped: "5" shows "5", both "99" and "120" show "99+",
                    // and "0" or a negative value hides the count badge.
                    if (NumberUtil.isNumber(badge)) {
                        int number = NumberUtil.toInt(badge);
                        if (number > 0) {
                            tvBadgeCount.setText(number >= 99 ? "99+" : badge);
                        } else {
                            tvBadgeCount.setVisibility(View.GONE);
                        }
                    } else {
                        // Non-numeric text without '#' is shown as given, such as a short label.
                        tvBadgeCount.setText(badge);
                    }
                }
            }
        }

        // Set on every bind, whether or not the add icon is visible.
        ivAdd.setImageResource(R.drawable.ic_menu_add_blue);

        AppImageUtil.loadImage(ivIcon, node.getMenuBean().icon, AppImageUtil.defaultOptions);

        baseViewHolder.setText(R.id.tvMenuName, node.getMenuBean().menuName);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, View view, BaseNode data, int position) {
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, BaseNode data, int position) {
    }

    @Override
    public void setEditMode(boolean mode) {
        // Stores the flag only; rows already on screen keep their old look until the adapter binds
        // them again.
        this.edit = mode;
    }
}
