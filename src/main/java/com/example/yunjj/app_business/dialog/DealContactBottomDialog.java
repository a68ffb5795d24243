/*
 * Bottom sheet offering message or phone contact. It reports the choice to ContactListener as 1
 * for message and 2 for phone, then dismisses. The title comes from newInstance; a default label
 * is used only when there are no arguments.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogDealContactBottomBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 成交客户的联系
 */
public class DealContactBottomDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogDealContactBottomBinding binding;
    private ContactListener listener;

    public static DealContactBottomDialog newInstance(String title) {
        DealContactBottomDialog dialog = new DealContactBottomDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogDealContactBottomBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        binding.llMessage.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        Bundle bundle = getArguments();
        // Used only when there are no arguments. Otherwise the stored title replaces it, even if
        // that title was passed as null.
        String title = "联系客户";
        if (bundle != null) {
            title = bundle.getString("title");
        }
        binding.tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // llMessage reports 1 and llPhone reports 2. Other ids, or a missing listener, report
        // nothing.
        if (v.getId() == R.id.llMessage) {
            if (listener != null) {
                listener.doSomething(1);
            }
        } else if (v.getId() == R.id.llPhone) {
            if (listener != null) {
                listener.doSomething(2);
            }
        }
        // Any tap that passes the debounce check closes the sheet, including when no listener is
        // set.
        dismiss();
    }

    public interface ContactListener {
        void doSomething(int type);
    }

    public void setListener(ContactListener listener) {
        this.listener = listener;
    }
}
