/*
 * Shows a centered dialog where the user types text up to a length limit and submits it. The
 * setters store the title, hint, bottom text and confirm text in fields, and also push them
 * straight onto the views once the binding exists; before that, bindView applies the stored values
 * after inflation. A counter beside the input tracks the typed length against maxSize. On confirm,
 * the listener first decides through autoDismiss whether the text is accepted, and only then
 * receives it in textSubmit before the dialog closes.
 */
package com.example.yunjj.app_business.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogInputTextSubmitBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

public class InputTextSubmitDialog extends BaseCenterDialog implements View.OnClickListener {
    private String title;
    private String bottomSubText;
    private String hint;
    private String confirmText;

    private TextSubmitListener textSubmitListener;

    /**
     * Default input limit, used when setMaxSize is never called.
     */
    private static final int MAX_CONTENT_LENGTH = 100;
    /**
     * Read by bindView for the length filter and the first counter text, and read again by the
     * watcher on each edit.
     */
    private int maxSize = MAX_CONTENT_LENGTH;
    private DialogInputTextSubmitBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogInputTextSubmitBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        binding.flCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        // A null or empty value keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        // Unlike the other texts, the bottom line is hidden outright when it is empty.
        if (!TextUtils.isEmpty(bottomSubText)) {
            binding.subBottomText.setVisibility(View.VISIBLE);
            binding.subBottomText.setText(bottomSubText);
        } else {
            binding.subBottomText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvConfirm.setText(confirmText);
        }

        if (!TextUtils.isEmpty(hint)) {
            binding.etContent.setHint(hint);
        }
        // The counter starts at zero, e.g. "0/100" with the default limit.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, maxSize));
        // LengthFilter rejects characters past maxSize, so typing cannot push the count beyond the
        // limit.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                // Recomputed after every edit, e.g. typing five characters with the default limit
                // shows "5/100".
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", s.length(), maxSize));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A false result from the debounce check drops the click entirely.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.flCancel) {
            dismiss();
        } else if (viewId == R.id.tvConfirm) {
            // content stays null when the EditText returns no Editable, so listeners must accept
            // null.
            String content = null;
            if (binding.etContent.getText() != null) {
                content = binding.etContent.getText().toString();
            }
            if (textSubmitListener != null) {
                // autoDismiss acts as a gate: returning false keeps the dialog open and skips
                // textSubmit, so the listener can reject the input; the default returns true.
                boolean isCloseDialog = textSubmitListener.autoDismiss(content);
                if (isCloseDialog) {
                    textSubmitListener.textSubmit(content);
                    dismiss();
                }
            } else {
                // Without a listener, confirm just closes the dialog and the text is not passed
                // anywhere.
                dismiss();
            }
        }
    }

    public InputTextSubmitDialog setTitleText(String titleText) {
        this.title = titleText;
        // Before the view exists only the field is set, and bindView applies it later.
        if (binding == null) return this;

        binding.tvTitle.setText(titleText);
        return this;
    }

    public InputTextSubmitDialog setBottomSubText(String bottomSubText) {
        this.bottomSubText = bottomSubText;
        // Once bound, this always makes the bottom line visible, even for an empty value, whereas
        // bindView hides it when empty.
        if (binding == null) return this;

        binding.subBottomText.setVisibility(View.VISIBLE);
        binding.subBottomText.setText(bottomSubText);
        return this;
    }

    public InputTextSubmitDialog setHintText(String hintText) {
        this.hint = hintText;
        if (binding == null) return this;

        binding.etContent.setHint(hintText);
        return this;
    }

    public InputTextSubmitDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (binding == null) return this;

        binding.tvConfirm.setText(confirmText);
        return this;
    }

    public InputTextSubmitDialog setTextSubmitListener(TextSubmitListener textSubmitListener) {
        this.textSubmitListener = textSubmitListener;
        return this;
    }

    /**
     * Only stored: the length filter is installed in bindView, so call this before the dialog is
     * shown for the limit to apply.
     */
    public InputTextSubmitDialog setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * On confirm the two methods are consulted in order: autoDismiss first, then textSubmit only
     * when autoDismiss returned true.
     */
    public interface TextSubmitListener {
        default boolean autoDismiss(String text) {
            return true;
        }

        void textSubmit(String text);
    }
}
