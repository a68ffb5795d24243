/*
 * Bottom sheet offering up to three contact rows (online, copy-weixin and call-phone) plus a
 * cancel entry. The show flags default to true and are applied only in bindView, so they must be
 * set before the view is bound. Tapping a row reports a numeric type to the optional
 * ContactListener and then dismisses the sheet. Cancel dismisses without a callback.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogContactBottomBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ContactBottomDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogContactBottomBinding binding;

    private ContactListener listener;

    private boolean isShowWeixin = true;

    private boolean isShowOnline = true;

    private boolean isShowCallPhone = true;


    public void setWeixinItemvisibility(boolean isShowWeixin) {
        this.isShowWeixin = isShowWeixin;
    }

    public void setShowOnline(boolean showOnline) {
        isShowOnline = showOnline;
    }

    public void setShowCallPhone(boolean showCallPhone) {
        isShowCallPhone = showCallPhone;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogContactBottomBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        // Hidden rows use GONE, so they take no space and cannot be tapped.
        binding.llOnline.setVisibility(isShowOnline ? View.VISIBLE : View.GONE);
        binding.llCopyWx.setVisibility(isShowWeixin ? View.VISIBLE : View.GONE);
        binding.llCallPhone.setVisibility(isShowCallPhone ? View.VISIBLE : View.GONE);

        binding.tvCancel.setOnClickListener(this);
        binding.llOnline.setOnClickListener(this);
        binding.llCopyWx.setOnClickListener(this);
        binding.llCallPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Type codes are 1 for the online row, 2 for the weixin row and 3 for the phone row. Each
        // is sent before dismissing.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.ll_online) {
            if (listener != null) listener.doSomething(1);
            dismiss();
        } else if (v.getId() == R.id.ll_copy_wx) {
            if (listener != null) listener.doSomething(2);
            dismiss();
        } else if (v.getId() == R.id.ll_call_phone) {
            if (listener != null) listener.doSomething(3);
            dismiss();
        }
    }

    /**
     * A null listener just means the rows only dismiss the sheet.
     */
    public void setListener(ContactListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen type, 1 to 3, as mapped in onClick.
     */
    public interface ContactListener {
        void doSomething(int type);
    }
}
