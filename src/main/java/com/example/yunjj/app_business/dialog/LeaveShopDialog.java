/*
 * Centered confirmation dialog that shows the current user's department name and reports a confirm
 * tap through a single callback. Cancel and confirm share one handler, which calls the callback
 * only for the confirm button and dismisses in both cases.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogLeaveShopBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

@Deprecated
public class LeaveShopDialog extends BaseCenterDialog {

    private DialogLeaveShopBinding binding;

    private void initListener() {
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvConfirm.setOnClickListener(this::onClickView);
    }

    private void onClickView(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Only the tv_confirm id triggers the callback; any other click, including cancel, just
        // closes the dialog.
        if (v.getId() == R.id.tv_confirm) {
            if (onClickConfirm != null)
                onClickConfirm.onClickConfirm();
        }
        dismiss();
    }

    private OnClickConfirm onClickConfirm;

    public interface OnClickConfirm {
        void onClickConfirm();
    }

    public LeaveShopDialog setOnClickConfirm(OnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogLeaveShopBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        // The department name is read from the broker user info in AppUserUtil at bind time, so
        // the text reflects the user as of opening.
        String departmentName = AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentName();
        binding.tvContent.setText("请确认是否要离开当前门店 - " + departmentName);
        initListener();
    }
}
