/*
 * A reusable entry for an audit menu: an icon, a name, a click target and a pending-count badge.
 * setData sets the icon, name and click target, while setUndoNum can be called at any time to
 * refresh the badge.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemAuditManageBinding;

public class AuditManageItemView extends FrameLayout {

    private ItemAuditManageBinding binding;

    public AuditManageItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public AuditManageItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AuditManageItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor inflates the item layout into this view and binds it before any setter can
     * run.
     */
    private void init() {
        inflate(getContext(), R.layout.item_audit_manage, this);
        binding = ItemAuditManageBinding.bind(this);
    }

    /**
     * 设置基本信息
     */
    public void setData(@DrawableRes int iconId, String name, OnClickListener clickListener) {
        binding.vIcon.setBackgroundResource(iconId);
        binding.tvName.setText(name);
        // The listener goes on the inner content view, not on this wrapper, so taps outside that
        // view are not handled.
        binding.content.setOnClickListener(clickListener);
    }

    /**
     * 设置通知个数
     *
     * @param count 如果是0，隐藏badge，大于99则显示99+
     */
    public void setUndoNum(int count) {
        // Any count of zero or below hides the badge. For example, 7 shows 7 and 150 shows 99+.
        if (count > 0) {
            binding.tvBadgeCount.setText(count > 99 ? "99+" : String.valueOf(count));
            binding.tvBadgeCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvBadgeCount.setVisibility(View.GONE);
        }
    }
}
