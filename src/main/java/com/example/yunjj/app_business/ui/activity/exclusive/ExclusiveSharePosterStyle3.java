/*
 * Builds the third poster style. The constructor inflates its layout, getView returns the root,
 * and initViews sets only the avatar with rounded corners and the name. setQRCodeDrawable fills
 * the QR image when it is given a non-null drawable.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.databinding.LayoutPosterExclusiveShareStyle3Binding;
import com.solvitor.commonlib.util.AppImageUtil;

/**
 * 专属名片、样式3
 */
public class ExclusiveSharePosterStyle3 extends ExclusiveSharePosterBase {

    private LayoutPosterExclusiveShareStyle3Binding binding;

    public ExclusiveSharePosterStyle3(Activity activity) {
        super(activity);
        binding = LayoutPosterExclusiveShareStyle3Binding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * Reads the model directly without a null check, so callers must pass a non-null model here,
     * unlike style 2.
     */
    @Override
    public void initViews(final BrokerUserInfoModel userInfoModel) {
        // 头像
        AppImageUtil.loadRadio(binding.ivAvatar, userInfoModel.getHeadImage(), 4);
        // 昵称
        binding.tvName.setText(userInfoModel.getRealName());
    }

    /**
     * 设置二维码
     */
    @Override
    public void setQRCodeDrawable(Drawable drawable) {
        if (binding == null) {
            return;
        }
        // A null drawable keeps the QR image already shown.
        if (drawable != null) {
            binding.ivQRCode.setImageDrawable(drawable);
        }
    }
}
