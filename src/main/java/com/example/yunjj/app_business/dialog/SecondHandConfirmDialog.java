/*
 * Shows a centered confirmation dialog for second-hand listings, with a title, content text, an
 * optional second confirmation line, a cancel button and a confirm button. The chainable setters
 * store each value and push it to the views only once the binding exists. bindView reapplies every
 * stored value, so the setters work before or after the view is created. Either button reports
 * whether it was the confirm button to OnClickButtonListener, then dismisses.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogSecondHandConfirmBinding;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 二手房确认对话框
 */
public class SecondHandConfirmDialog extends BaseCenterDialog {
    private DialogSecondHandConfirmBinding binding;

    private String title;
    private String content;
    private String contentConfirm;
    private boolean hideCancel;
    private String confirmText;
    private OnClickButtonListener listener;

    private void initListener() {
        binding.tvCancel.setOnClickListener(this::onClickView);
        binding.tvConfirm.setOnClickListener(this::onClickView);
    }

    /**
     * isConfirm is true only for tv_confirm, and the cancel button yields false. Taps inside the
     * debounce window are dropped, and the dialog dismisses whether or not a listener is set.
     */
    private void onClickView(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        if (listener != null) {
            listener.onClickButton(view.getId() == R.id.tv_confirm);
        }
        dismiss();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogSecondHandConfirmBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Listeners are attached first, then every value stored by the setters before inflation is
     * applied.
     */
    @Override
    public void bindView(View view) {
        initListener();
        configTitle();
        configContent();
        configContentConfirm();
        configHideCancel();
        configConfirm();
    }

    @Override
    public Drawable getWindowBg() {
        // A fully transparent colour (alpha 0), so the window itself paints no background.
        return new ColorDrawable(0x00000000);
    }

    public SecondHandConfirmDialog setOnClickButtonListener(OnClickButtonListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title 标题内容
     * @return this
     */
    public SecondHandConfirmDialog title(String title) {
        this.title = title;
        configTitle();
        return this;
    }

    /**
     * 设置内容
     *
     * @param content 内容
     * @return this
     */
    public SecondHandConfirmDialog content(String content) {
        this.content = content;
        configContent();
        return this;
    }

    /**
     * 设置二次确认内容
     *
     * @param contentConfirm 二次确认内容
     * @return this
     */
    public SecondHandConfirmDialog contentConfirm(String contentConfirm) {
        this.contentConfirm = contentConfirm;
        configContentConfirm();
        return this;
    }

    /**
     * 设置确定按键的文字
     *
     * @param confirmText 确定按键文本
     * @return this
     */
    public SecondHandConfirmDialog confirmText(String confirmText) {
        this.confirmText = confirmText;
        configConfirm();
        return this;
    }

    /**
     * 是否隐藏取消按钮
     *
     * @param hideCancel 是否隐藏
     * @return this
     */
    public SecondHandConfirmDialog hideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        configHideCancel();
        return this;
    }

    private void configTitle() {
        // Before createViewBinding the binding is null. The title stays stored and is applied
        // later by bindView.
        if (binding == null) return;
        binding.tvTitle.setText(title);
    }

    private void configConfirm() {
        if (binding == null) return;
        // Unlike title and content, an empty or null confirm text leaves the layout's default
        // button label in place.
        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvConfirm.setText(confirmText);
        }
    }

    private void configContent() {
        if (binding == null) return;
        binding.tvContent.setText(content);
    }

    private void configContentConfirm() {
        if (binding == null) return;
        binding.tvContentConfirm.setText(contentConfirm);
        // The second confirmation line is hidden whenever its text is null or empty.
        binding.tvContentConfirm.setVisibility(TextUtils.isEmpty(contentConfirm) ? View.GONE : View.VISIBLE);
    }

    private void configHideCancel() {
        if (binding == null) return;
        // The divider is hidden together with the cancel button.
        binding.tvCancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        binding.dividerHorizontal.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
    }

    public interface OnClickButtonListener {
        void onClickButton(boolean isConfirm);
    }
}
