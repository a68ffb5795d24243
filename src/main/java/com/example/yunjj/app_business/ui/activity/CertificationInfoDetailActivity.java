/*
 * Shows the full certification record that the caller passes in as an intent extra. Every row
 * first gets a placeholder text, then each non-empty field of the model replaces its placeholder.
 * A missing model or a blank field therefore leaves the placeholder in place. The ID card number
 * is masked so that only its first two and last two characters stay visible.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CertificationDetailModel;

import com.example.yunjj.app_business.databinding.ActivityCertificationInfoDetailBinding;
import com.example.yunjj.business.base.DefActivity;

public class CertificationInfoDetailActivity extends DefActivity {

    /**
     * Key used both to store the model in start and to read it back in initView with
     * getSerializableExtra.
     */
    private static final String CERTIFICATION_DETAIL = "CERTIFICATION_DETAIL";

    public static void start(Context context, CertificationDetailModel model) {
        if (context == null) return;
        Intent intent = new Intent(context, CertificationInfoDetailActivity.class);
        intent.putExtra(CERTIFICATION_DETAIL, model);
        context.startActivity(intent);

    }

    private ActivityCertificationInfoDetailBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCertificationInfoDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // Placeholders are set before the extra is read, so they remain when the model is absent.
        binding.ilName.setRightText("暂无");
        binding.ilCity.setRightText("暂无");
        binding.ilCardType.setRightText("暂无");
        binding.ilCardNum.setRightText("暂无");
        binding.ilCardValidity.setRightText("暂无");
        CertificationDetailModel model = (CertificationDetailModel) getIntent().getSerializableExtra(CERTIFICATION_DETAIL);
        if (model == null) return;
        if (!TextUtils.isEmpty(model.getRealName())) binding.ilName.setRightText(model.getRealName());
        if (!TextUtils.isEmpty(model.getCityName())) binding.ilCity.setRightText(model.getCityName());
        if (!TextUtils.isEmpty(model.getCertificateName()))
            binding.ilCardType.setRightText(model.getCertificateName());
        // Masked only when non-empty.
        if (!TextUtils.isEmpty(model.getCardId())) binding.ilCardNum.setRightText(editCardNum(model.getCardId()));
        if (!TextUtils.isEmpty(model.getEffectiveEndTime()))
            binding.ilCardValidity.setRightText(model.getEffectiveEndTime());

    }

    //编辑身份证号码，默认显示前二位和后两位，其余用*号代替
    private String editCardNum(String cardNum) {
        // There is no null check here because the only caller passes a non-empty value. A
        // one-character value is returned unchanged.
        if (cardNum.length() < 2) return cardNum;
        int length = cardNum.length();
        StringBuilder star = new StringBuilder();
        // For an 11-character value this adds 7 stars between the first two and the last two
        // characters.
        for (int i = 0; i < (length - 4); i++) {
            star.append("*");
        }
        return cardNum.substring(0, 2) + star + cardNum.substring(length - 2, length);
    }
}
