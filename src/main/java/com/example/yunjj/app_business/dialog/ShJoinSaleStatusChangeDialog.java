/*
 * Centered confirmation dialog: submit calls the optional listener and then dismisses, and cancel
 * only dismisses. After layout, the root width is fixed to 281dp.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogShJoinShellStatusChangeBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class ShJoinSaleStatusChangeDialog extends BaseCenterDialog {

    private DialogShJoinShellStatusChangeBinding binding;
    private ISubmitListener iSubmitListener;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogShJoinShellStatusChangeBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        binding.btnSubmit.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }
            if (iSubmitListener != null) {
                iSubmitListener.submit();
            }
            dismiss();
        });

        binding.tvCancel.setOnClickListener(v12 -> {
            if (!DebouncedHelper.isDeBounceTrack(v12)) {
                return;
            }
            dismiss();
        });

        // The width change is posted because the root's layout parameters exist only after it is
        // attached to the window. The binding check guards the deferred run.
        binding.getRoot().post(() -> {
            if (binding != null) {
                binding.getRoot().getLayoutParams().width = DensityUtil.dp2px(281f);
            }
        });
    }

    /**
     * The listener is optional; without one, submit simply closes the dialog.
     */
    public ShJoinSaleStatusChangeDialog setSubmitListener(ISubmitListener iSubmitListener) {
        this.iSubmitListener = iSubmitListener;
        return this;
    }

    public interface ISubmitListener {
        void submit();
    }

}
