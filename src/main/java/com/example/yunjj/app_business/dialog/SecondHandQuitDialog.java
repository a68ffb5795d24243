/*
 * Shows a centered notice after listing information has been submitted for review. The message
 * depends on the current broker's role. The single confirm button notifies OnClickConfirm and
 * closes the dialog.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.databinding.DialogSecondHandQuitBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 房源审核确定提醒
 */
public class SecondHandQuitDialog extends BaseCenterDialog {

    private DialogSecondHandQuitBinding binding;

    private OnClickConfirm onClickConfirm;

    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::confirm);
    }

    /**
     * Taps inside the debounce window are ignored. The dialog dismisses even when no listener is
     * set.
     */
    private void confirm(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (onClickConfirm != null) {
            onClickConfirm.onClickConfirm();
        }
        dismiss();
    }


    public SecondHandQuitDialog setOnClickConfirm(OnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSecondHandQuitBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        Integer role = AppUserUtil.getInstance().getBrokerUserInfo().getRole();
        // Role 2 gets the platform-administrator review message with its one-working-day note. A
        // null role or any other role gets the shop-owner review message.
        if (role != null && role == 2){
            binding.tvMessage.setText("房源信息已提交平台管理员审核，将于\n1个工作日内完成审核，请耐心等候");
        }else {
            binding.tvMessage.setText("房源信息已提交店东审核");
        }
        initListener();
    }


    public interface OnClickConfirm {
        void onClickConfirm();
    }
}
