/*
 * Builds a centered tips dialog with a title, a message and one OK button. These are set through
 * constructors or chained setters that take either strings or string resource ids. The values are
 * only stored until bindView copies them into the layout, so they must be set before the view is
 * bound. Tapping OK dismisses the dialog and then forwards the click to clickListener if one is
 * set.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogCommonTipsLayoutBinding;
import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CommonTipsDialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogCommonTipsLayoutBinding binding;

    private String title;
    private String message;
    private String buttonText;

    /**
     * A value of 0 means no resource was given, so bindView skips it.
     */
    private int titleResId;
    private int messageResId;

    public CommonTipsDialog() {
    }

    public CommonTipsDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public CommonTipsDialog(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public CommonTipsDialog title(String title) {
        this.title = title;
        return this;
    }

    public CommonTipsDialog title(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }

    public CommonTipsDialog message(String message) {
        this.message = message;
        return this;
    }

    public CommonTipsDialog message(int messageResId) {
        this.messageResId = messageResId;
        return this;
    }

    public CommonTipsDialog buttonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCommonTipsLayoutBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public Drawable getWindowBg() {
        return getContext().getDrawable(R.drawable.bg_center_dialog);
    }

    @Override
    public void bindView(View view) {
        // The resource id is applied first and a non-empty string afterwards, so when both are set
        // the string wins. With neither set, the layout's own text stays.
        if (titleResId != 0) binding.tvTitle.setText(titleResId);

        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        if (messageResId != 0) binding.tvMessage.setText(messageResId);

        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setText(message);
        }

        // Without a custom label the button keeps the text from its layout.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.btnOk.setText(buttonText);
        }

        binding.btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int i = v.getId();
        // Only btn_ok is registered with this listener; the id check keeps any other view from
        // triggering the dismiss and callback.
        if (i == R.id.btn_ok) {
            dismiss();
            // The dialog is dismissed before the listener runs, and the listener receives the
            // button view.
            if (null != clickListener) clickListener.dialogClick(v);
        }
    }
}
