/*
 * Bottom dialog with a single text input, an optional length limit and a live character counter.
 * The setters fill fields before the dialog is shown; bindView then prepares the input (hint,
 * default text, filter, counter, keyboard) and wires the two buttons. Confirm hands the current
 * text to the callback and closes, while cancel just closes.
 */
package com.example.yunjj.app_business.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogShEnteringInputBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 普通文本输入弹窗
 * 带输入限制最大长度
 * 输入文本的监听
 */

public class NormalEnteringInputDialog extends BaseBottomDialog {

    private Callback callback;
    private String hint;
    private String defaultInputText;
    /**
     * -1 means no limit: any value of zero or below skips the length filter and drops the "/max"
     * part of the counter.
     */
    private int maxInputLength = -1;

    private DialogShEnteringInputBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogShEnteringInputBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        initEditInput();
        initListener();
    }

    private void initEditInput() {
        binding.etInput.setHint(hint);
        binding.etInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        // After the default text is set, the cursor moves to its end, e.g. a 6-character default
        // gives selection 6.
        if (!TextUtils.isEmpty(defaultInputText)) {
            binding.etInput.setText(defaultInputText);
            int length = 0;
            if (binding.etInput.getText() != null)
                length = binding.etInput.getText().length();
            binding.etInput.setSelection(length);
        }
        // 最大值
        if (maxInputLength > 0) {
            // Installed after the default text, so the filter governs later edits and does not cut
            // down a longer default text.
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        }
        // 数量变化
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                configTvCount(s.toString());
            }
        });
        // 更新
        if (binding.etInput.getText() != null) {
            configTvCount(binding.etInput.getText().toString());
        }
        SoftKeyBoardListener.showKeyboard(binding.etInput);
    }

    /**
     * The counter shows the length alone, or length/limit when a limit is set, e.g. "12" with no
     * limit and "12/50" with a limit of 50.
     */
    private void configTvCount(String s) {
        StringBuilder text = new StringBuilder();
        text.append(s.length());
        if (maxInputLength > 0) {
            text.append("/").append(maxInputLength);
        }
        binding.tvCount.setText(text.toString());
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The callback runs before dismiss, so it sees the text while the dialog is still
            // showing; without a callback, confirm behaves like cancel.
            if (callback != null) {
                callback.callback(getTextInput());
            }
            dismiss();
        });
    }

    private String getTextInput() {
        return TextViewUtils.getTextString(binding.etInput);
    }

    public interface Callback {
        void callback(String inputText);
    }

    public NormalEnteringInputDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public NormalEnteringInputDialog setDefaultInputText(String defaultInputText) {
        this.defaultInputText = defaultInputText;
        return this;
    }

    /**
     * @param maxInputLength 最大输入
     */
    public NormalEnteringInputDialog setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
        return this;
    }

    public NormalEnteringInputDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }
}
