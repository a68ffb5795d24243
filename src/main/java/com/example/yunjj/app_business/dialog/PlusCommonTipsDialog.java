/*
 * Centered tips dialog with a title, a message, one button and an optional bottom line, plus a
 * close control. Title and message can each come from a string resource id or a string, set
 * through constructors or chained setters; bindView applies the id first and then lets a non-empty
 * string override it. Any text left unset keeps the layout's default. The button and the close
 * control share one click handler.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogPlusCommonTipsLayoutBinding;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class PlusCommonTipsDialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogPlusCommonTipsLayoutBinding binding;

    @Nullable
    private String title;
    /**
     * 0 means unset, since bindView skips ids equal to 0; the same holds for messageResId.
     */
    private int titleResId;

    @Nullable
    private String message;
    private int messageResId;

    @Nullable
    private String buttonText;

    @Nullable
    private String bottomTipText;

    public PlusCommonTipsDialog() {
    }

    public PlusCommonTipsDialog(@Nullable String title, @Nullable String msg) {
        this.title = title;
        this.message = msg;
    }

    public PlusCommonTipsDialog(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public PlusCommonTipsDialog title(@Nullable String title) {
        this.title = title;
        return this;
    }

    public PlusCommonTipsDialog title(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public PlusCommonTipsDialog message(@Nullable String message) {
        this.message = message;
        return this;
    }

    public PlusCommonTipsDialog message(int messageResId) {
        this.messageResId = messageResId;
        return this;
    }

    public PlusCommonTipsDialog buttonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public PlusCommonTipsDialog bottomTipText(@Nullable String bottomTipText) {
        this.bottomTipText = bottomTipText;
        return this;
    }

    @Override
    public Drawable getWindowBg() {
        // Supplies bg_center_dialog from the business module's resources as the window background
        // drawable.
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogPlusCommonTipsLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        // The resource id is applied first, so a non-empty string applied next wins: with both a
        // title id and the string "Hi" set, the title shows "Hi".
        if (titleResId != 0) {
            binding.tvTitle.setText(titleResId);
        }

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        if (messageResId != 0) {
            binding.tvMessage.setText(messageResId);
        }

        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(message);
        }

        // The button text and the bottom tip text replace the layout text only when they are
        // non-empty.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.btnOk.setText(buttonText);
        }

        if (!TextUtils.isEmpty(bottomTipText)) {
            binding.tvBottomTip.setText(bottomTipText);
        }

        binding.btnOk.setOnClickListener(this);
        binding.close.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // The close control only dismisses and never reaches clickListener.
        if (v.getId() == R.id.close) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            // Dismisses before notifying clickListener, so the listener runs while the dialog is
            // already closing.
            dismiss();

            if (clickListener != null) {
                clickListener.dialogClick(v);
            }
        }
    }
}
