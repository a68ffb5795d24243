package com.example.yunjj.app_business.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.yunjj.app_business.databinding.PopupDownBubbleTipsBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tip bubble under a small tip icon. The bubble grows to the left of the icon, its arrow on top
 * pointing up at the icon's centre.
 */
public class DownBubbleTipsPopup extends BasePopupWindow {

    private final PopupDownBubbleTipsBinding binding;

    public DownBubbleTipsPopup(Context context, String tips) {
        super(context);
        binding = PopupDownBubbleTipsBinding.inflate(LayoutInflater.from(context));
        binding.tvTips.setText(tips);

        setBackground(0);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
    }

    public void showAsDropDownLeft(View anchor) {
        binding.ivArrow.setVisibility(View.VISIBLE);
        binding.ivArrowBottom.setVisibility(View.GONE);

        // Right edges line up; onPopupLayout sets the arrow's distance from the right.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivArrow.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        binding.ivArrow.setLayoutParams(params);

        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR);
        setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
        showPopupWindow(anchor);
    }

    @Override
    public void onPopupLayout(Rect popupRect, Rect anchorRect) {
        // The arrow sits over the anchor's centre, also when a bubble wider than the room left of
        // the anchor is moved to stay on screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivArrow.getLayoutParams();
        int marginEnd = Math.max(0, popupRect.right - anchorRect.centerX() - params.width / 2);
        if (params.getMarginEnd() != marginEnd) {
            params.setMarginEnd(marginEnd);
            binding.ivArrow.setLayoutParams(params);
        }
    }
}
