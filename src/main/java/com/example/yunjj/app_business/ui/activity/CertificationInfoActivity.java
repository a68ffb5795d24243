/*
 * Shows the user's certification summary: name, masked ID card number and avatar. Each resume asks
 * the view model for the manual check detail, and refreshCertificationDetail takes a result,
 * stores the model and fills the views. The stored model is what the info row hands to the detail
 * screen, so that row does nothing until a detail has been stored. The recertify row always opens
 * the card selection screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CertificationDetailModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCertificationInfoBinding;
import com.example.yunjj.app_business.viewModel.CertificationInfoViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

public class CertificationInfoActivity extends DefActivity {

    /**
     * A null context is ignored; no extras are passed because the screen loads its own data on
     * resume.
     */
    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, CertificationInfoActivity.class));
    }

    private ActivityCertificationInfoBinding binding;

    @Override
    public CertificationInfoViewModel getViewModel() {
        return createViewModel(CertificationInfoViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field as a side effect of the return, so every later method can
        // reach the views.
        return binding = ActivityCertificationInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        initListener();
    }

    private void initListener() {
        binding.ilCertificationInfo.setOnClickListener(this::toCertificationInfoDetail);
        binding.ilCertificationAgain.setOnClickListener(this::toCertification);
    }

    private void toCertificationInfoDetail(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;//防重点
        // model stays null until refreshCertificationDetail has run, so a tap before any detail is
        // stored is ignored.
        if (model == null) return;
        CertificationInfoDetailActivity.start(this, model);
    }

    private void toCertification(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;//防重点
        //人工认证重新认证总是可以点击可以认证一次了
        CertificationCardSelectActivity.start(this);
    }

    /**
     * Last detail given to refreshCertificationDetail; the info-row click handler reads it.
     */
    private CertificationDetailModel model;

    public void refreshCertificationDetail(CertificationDetailModel model) {
        this.model = model;
        //编辑身份证号码，默认显示前二位和后两位，其余用*号代替
        String cardNum = editCardNum(model.getCardId());
        // Each row is the label resource, two spaces, then the value.
        binding.tvName.setText(String.format("%s%s%s", getResources().getString(R.string.certification_name), "  ", model.getRealName()));
        binding.tvIdCard.setText(String.format("%s%s%s", getResources().getString(R.string.certification_id_card), "  ", cardNum));
        AppImageUtil.loadHeadRadio(binding.ivAvatar, model.getHeadImage());
    }

    //编辑身份证号码，默认显示前二位和后两位，其余用*号代替
    private String editCardNum(String cardNum) {
        // A null number shows as empty and one of fewer than two characters as it is. An
        // 18-character number gives its first 2, then 14 '*', then its last 2.
        if (cardNum == null || cardNum.length() < 2) return cardNum == null ? "" : cardNum;
        int length = cardNum.length();
        StringBuilder star = new StringBuilder();
        // The number of stars is length - 4, so only the first two and last two characters stay
        // visible; for a length of 2 or 3 the count is not positive and no stars are added.
        for (int i = 0; i < (length - 4); i++) {
            star.append("*");
        }
        return cardNum.substring(0, 2) + star + cardNum.substring(length - 2, length);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the summary is requested again whenever the
        // screen comes back to the front.
        getViewModel().getManualCheckDetail();
    }
}
