/*
 * Bottom sheet that shows one log entry's title and text, with an OK button that closes it.
 * newInstance packs both strings into the fragment arguments and bindView reads them back, so they
 * are kept when the fragment is re-created.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogCrmLogDetailBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

public class CrmLogDetailDialog extends BaseBottomDialog implements View.OnClickListener {
    private DialogCrmLogDetailBinding binding;

    private String title;
    private String content;

    /**
     * Create the dialog through this method. One made with the bare constructor has no arguments,
     * so bindView leaves title and content null and shows empty text.
     */
    public static CrmLogDetailDialog newInstance(String title, String content) {
        CrmLogDetailDialog dialog = new CrmLogDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogCrmLogDetailBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
        }
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);

        binding.tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // tv_ok is the only view registered with this listener.
        if (v.getId() == R.id.tv_ok) {
            dismiss();
        }
    }
}
