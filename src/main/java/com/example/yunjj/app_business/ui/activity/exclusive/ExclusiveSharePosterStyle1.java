/*
 * Inflates the first poster layout in its constructor, fills the avatar, name, invitation title,
 * spaced phone number and department from the broker login model, and shows the QR drawable once
 * one is supplied.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.databinding.LayoutPosterExclusiveShareStyle1Binding;
import com.solvitor.commonlib.util.AppImageUtil;

public class ExclusiveSharePosterStyle1 extends ExclusiveSharePosterBase {

    public ExclusiveSharePosterStyle1(Activity activity) {
        super(activity);
        binding = LayoutPosterExclusiveShareStyle1Binding.inflate(LayoutInflater.from(activity));
    }

    private final LayoutPosterExclusiveShareStyle1Binding binding;

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void initViews(@Nullable BrokerUserInfoModel loginModel) {
        // A null model leaves the whole layout untouched.
        if (binding == null || loginModel == null) return;
        AppImageUtil.loadRadio(binding.ivAvatar, loginModel.getHeadImage(), 4);
        binding.tvName.setText(loginModel.getRealName());
        binding.tvTopName.setText(new StringBuffer()
                .append(loginModel.getRealName()).append("邀请您加入专属服务"));

        String phone = loginModel.getAccount();
        if (!TextUtils.isEmpty(phone)) {
            StringBuffer phoneBuffer = new StringBuffer().append(loginModel.getAccount());
            // Inserts a space at 4, then steps by 5 to skip over the space just added: 12345678901
            // becomes 1234 5678 901, and exactly 8 digits give 1234 5678 with no trailing space.
            int index = 4;
            // 每4位插入一个空格
            while (phoneBuffer.length() > index) {
                phoneBuffer.insert(index, " ");
                index = index + 5;
            }
            binding.tvPhone.setText(phoneBuffer);
        }
        binding.tvCompany.setText(loginModel.getDepartmentName());
    }

    @Override
    public void setQRCodeDrawable(Drawable drawable) {
        // A null drawable is ignored, so the QR image already shown stays in place.
        if (binding == null || drawable == null) return;
        binding.ivQRCode.setImageDrawable(drawable);
    }
}
