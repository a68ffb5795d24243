/*
 * Centre dialog that collects a reason for rejecting a join-shop request. The user picks one of
 * two preset reasons, or a third option that shows a free-text box. The three row listeners set
 * the shared type field, and the commit handler reads it to decide which view's text becomes the
 * reason. An empty reason keeps the dialog open with a toast; otherwise the registered callback
 * receives the text. Back press and outside taps do not cancel it, so it closes through its own
 * buttons.
 */
package com.example.yunjj.app_business.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogDisapproveJoinShopBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 审批不通过的理由选择弹窗
 */
public class DisapproveJoinShopDialog extends BaseCenterDialog {

    private DialogDisapproveJoinShopBinding binding;
    /**
     * Holds the text read on the last commit. It starts empty, so a commit before any row is
     * chosen fails the empty check.
     */
    private String remark = "";
    /**
     * 0 until a row is tapped, then 1, 2 or 3 for rl1, rl2 and rl3. Only 3 reads the typed remark.
     */
    private int type;
    private OnClickConfirm onClickConfirm;

    private void initListener() {
        binding.tvCommit.setOnClickListener(this::onClickView);
        binding.ivClose.setOnClickListener(this::onClickView);
    }

    private void onClickView(View view) {
        // Clicks the debounce helper rejects are ignored entirely, including the dismiss at the
        // end.
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (view.getId() == R.id.tv_commit) {
            // With no callback set, commit skips the reason check and just dismisses.
            if (onClickConfirm != null) {
                if (type == 1) {
                    remark = TextViewUtils.getTextString(binding.tv1);
                } else if (type == 2) {
                    remark = TextViewUtils.getTextString(binding.tv2);
                } else if (type == 3) {
                    remark = TextViewUtils.getTextString(binding.etRemark);
                }
                // Example: type still 0 leaves remark as "", so the select-a-reason toast shows
                // and the early return keeps the dialog open. With type 3 and an empty box, the
                // enter-a-reason toast shows instead.
                if (TextUtils.isEmpty(remark)) {
                    if (type == 3) {
                        AppToastUtil.toast("请输入不通过理由");
                    } else {
                        AppToastUtil.toast("请选择不通过理由");
                    }
                    return;
                }
                onClickConfirm.onClickConfirm(remark);
            }
        }
        // Reached by the close button and by a commit that passed the check.
        dismiss();
    }

    /**
     * Returns this so callers can chain it onto construction.
     */
    public DisapproveJoinShopDialog setOnClickConfirm(OnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogDisapproveJoinShopBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        initListener();
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 50, e.g. 12 characters give "12/50".
                // An empty or null editable shows "0/50".
                if (!TextUtils.isEmpty(editable)) {
                    binding.tvWordsCount.setText(editable.length() + "/50");
                } else {
                    binding.tvWordsCount.setText("0/50");
                }
            }
        });
        binding.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row listener marks its own text and icon selected and clears the other two,
                // so one row looks selected at a time. Rows 1 and 2 hide the remark box but keep
                // its text, which commit ignores unless type is 3.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                type = 1;
                binding.tv1.setSelected(true);
                binding.iv1.setSelected(true);
                binding.tv2.setSelected(false);
                binding.iv2.setSelected(false);
                binding.tv3.setSelected(false);
                binding.iv3.setSelected(false);
                binding.llRemark.setVisibility(View.GONE);
            }
        });
        binding.rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                type = 2;
                binding.tv1.setSelected(false);
                binding.iv1.setSelected(false);
                binding.tv2.setSelected(true);
                binding.iv2.setSelected(true);
                binding.tv3.setSelected(false);
                binding.iv3.setSelected(false);
                binding.llRemark.setVisibility(View.GONE);
            }
        });
        binding.rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                type = 3;
                binding.tv1.setSelected(false);
                binding.iv1.setSelected(false);
                binding.tv2.setSelected(false);
                binding.iv2.setSelected(false);
                binding.tv3.setSelected(true);
                binding.iv3.setSelected(true);
                binding.llRemark.setVisibility(View.VISIBLE);
            }
        });
    }


    public interface OnClickConfirm {
        void onClickConfirm(String reason);
    }

}
