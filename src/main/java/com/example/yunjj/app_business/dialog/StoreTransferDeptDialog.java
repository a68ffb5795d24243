/*
 * Asks the user to confirm transferring an order to a named department, in a center dialog 281.5
 * dp wide. The department name can be set before or after the view exists. setTransferDept stores
 * it and updates the text only once the binding is present, and bindView applies any stored name
 * after inflation. Both buttons close the dialog, but only confirm notifies the listener first.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogStoreTransferDeptBinding;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 *转单弹框
 */
public class StoreTransferDeptDialog extends BaseCenterDialog {

    /**
     * Converted to pixels in getWidth, so the dialog keeps the same physical width across screen
     * densities.
     */
    private static final float DIALOG_WIDTH_DP = 281.5f;

    private DialogStoreTransferDeptBinding binding;
    private OnClickConfirmListener clickConfirmListener;
    private String transferDept;//转单部门名

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogStoreTransferDeptBinding.inflate(inflater,container,false);
        return binding;
    }

    @Override
    public void bindView(View view) {

        // Applies a department name that was set before the view was inflated.
        updateTransferDept();
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvConfirm.setOnClickListener(this::onClickView);
    }

    @Override
    protected int getWidth() {
        return DensityUtil.dp2px(DIALOG_WIDTH_DP);
    }

    /**
     * Returns this so calls can be chained. Before inflation it only stores the name for bindView.
     */
    public StoreTransferDeptDialog setTransferDept(String dept){
        transferDept = dept;
        updateTransferDept();

        return this;
    }

    public StoreTransferDeptDialog setConfirmClickListener(OnClickConfirmListener clickConfirmListener){
        this.clickConfirmListener = clickConfirmListener;

        return this;
    }

    /**
     * Shared handler for both buttons. Confirm calls the listener before dismissing, while cancel
     * only dismisses. Debounced taps and calls without a binding are ignored.
     */
    private void onClickView(View view){
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        if (binding == null){
            return;
        }
        if (view == binding.tvConfirm){
            if (clickConfirmListener != null){
                clickConfirmListener.onClickConfirmListener();
            }
        }
        dismiss();
    }

    private void updateTransferDept(){
        if (binding == null){
            return;
        }
        // Fills the string resource's placeholder with transferDept, which is still null if no
        // name has been set.
        binding.tvContent.setText(getString(R.string.a_shop_confirm_whether_to_transfer_dept, transferDept));
    }

    public interface OnClickConfirmListener{

        void onClickConfirmListener();
    }
}
