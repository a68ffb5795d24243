package com.example.yunjj.app_business.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.yunjj.app_business.databinding.PopupTipsBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tip bubble shown under a text, its arrow pointing up at the text.
 */
public class TipsPopup extends BasePopupWindow {

    private final PopupTipsBinding binding;

    public TipsPopup(Context context, String tips) {
        super(context);
        binding = PopupTipsBinding.inflate(LayoutInflater.from(context));
        binding.tvTips.setText(tips);

        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setBackground(0);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
    }

    public void showPopup(TextView anchor) {
        showPopupWindow(anchor);
    }

    @Override
    public void onPopupLayout(Rect popupRect, Rect anchorRect) {
        // The arrow sits over the anchor's centre, also when the bubble is moved to stay on screen.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.ivArrow.getLayoutParams();
        int marginStart = Math.max(0, anchorRect.centerX() - popupRect.left - params.width / 2);
        if (params.getMarginStart() != marginStart) {
            params.setMarginStart(marginStart);
            binding.ivArrow.setLayoutParams(params);
        }
    }
}
