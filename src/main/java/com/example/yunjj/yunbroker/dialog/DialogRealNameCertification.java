/*
 * Shows a centred prompt with two choices, going to real-name certification or declining it.
 * Callers attach optional callbacks through the chained setters before showing it. bindView wires
 * both buttons to onClick. onClick runs the matching callback, if one is set, and then always
 * dismisses.
 */
package com.example.yunjj.yunbroker.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.DialogRealNameCertificationBinding;

import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class DialogRealNameCertification extends BaseCenterDialog implements View.OnClickListener {

    private DialogRealNameCertificationBinding binding;
    private OnClickToCertificate onClickToCertificate;
    private OnClickCancel onClickCancel;

    /**
     * Keeps the binding so that bindView can reach the two buttons after the base class inflates
     * the view.
     */
    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogRealNameCertificationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View contentView) {
        binding.tvToCertificate.setOnClickListener(this);
        binding.tvNotToCertificate.setOnClickListener(this);

        // With back and outside taps disabled, the dialog closes only through one of its two
        // buttons.
        if (this.getDialog() != null) {
            this.getDialog().setCancelable(false);
            this.getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped here, so a callback cannot fire twice from one double
        // tap.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_to_certificate) {
            if (onClickToCertificate != null) {
                onClickToCertificate.onClickToCertificate();
            }
        } else if (id == R.id.tv_not_to_certificate) {
            if (onClickCancel != null) {
                onClickCancel.clickCancel();
            }
        }
        // Dismisses after either button, even when no callback was set for it.
        dismiss();
    }

    /**
     * Returns this, so both callbacks can be set in one chained expression before showing.
     */
    public DialogRealNameCertification setOnClickToCertificate(OnClickToCertificate onClickToCertificate) {
        this.onClickToCertificate = onClickToCertificate;
        return this;
    }

    public DialogRealNameCertification setOnClickCancel(OnClickCancel onClickCancel) {
        this.onClickCancel = onClickCancel;
        return this;
    }

    public interface OnClickToCertificate {
        void onClickToCertificate();
    }

    public interface OnClickCancel {
        void clickCancel();
    }

}
