/*
 * Centered dialog for entering a text note of at most 100 characters and confirming it. A
 * LengthFilter caps the input, and a TextWatcher keeps the count label in step with the current
 * length. Confirm dismisses the dialog and then passes the text to PoolPushListener; cancel just
 * dismisses. The title and button text setters work only after the binding exists.
 */
package com.example.yunjj.app_business.dialog;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogCustomerInfoPoolPushBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

/**
 * 客户放入/推送公共池弹窗
 */
public class CustomerInfoPoolPushDialog extends BaseCenterDialog implements View.OnClickListener {

    private DialogCustomerInfoPoolPushBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCustomerInfoPoolPushBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Used by both the counter label and the input filter so they share one limit; 37 typed
     * characters, for example, show "37/100".
     */
    private static final int MAX_CONTENT_LENGTH = 100;

    @Override
    public void bindView(View v) {
        binding.flCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        // Shows 0/100 before the watcher first runs.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));
        // Replaces the field's filter array, so longer typed or pasted text is cut at 100
        // characters.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});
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
                // Runs after every edit, so the count also tracks deletions and pastes.
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", s.length(), MAX_CONTENT_LENGTH));
            }
        });
    }

    public interface PoolPushListener {
        void push(String content);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int viewId = v.getId();

        if (viewId == R.id.flCancel) {
            dismiss();
        } else if (viewId == R.id.tvConfirm) {
            // The text is read before dismiss; the listener is called after the dialog is closed.
            String content = TextViewUtils.getTextString(binding.etContent);
            dismiss();
            if(null!= poolPushListener){
                poolPushListener.push(content);
            }
        }
    }

    /**
     * Does nothing until createViewBinding has run, so it must be called after the dialog's view
     * is created; earlier calls are lost.
     */
    public void setTitleText(String titleText) {
        if(binding==null){
            return;
        }
        binding.tvTitle.setText(titleText);
    }


    /**
     * Same rule as setTitleText: it has no effect before the binding exists.
     */
    public void setConfirmText(String confirmText) {
        if(binding==null){
            return;
        }
        binding.tvConfirm.setText(confirmText);
    }

    /**
     * If it is not set, confirm still dismisses, but the entered text goes nowhere.
     */
    private PoolPushListener poolPushListener;

    public void setPoolPushListener(PoolPushListener poolPushListener) {
        this.poolPushListener = poolPushListener;
    }
}
