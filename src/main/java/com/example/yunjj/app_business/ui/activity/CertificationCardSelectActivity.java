/*
 * Lets the user choose the card type for certification. The mainland card opens
 * CertificationActivity, and the non-mainland card opens UploadNonMainlandCardActivity. Each click
 * is debounced and leaves this screen open beneath the new one.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityCertificationCardSelectBinding;
import com.example.yunjj.business.base.DefActivity;
import com.calmeto.debounce.DebouncedHelper;

public class CertificationCardSelectActivity extends DefActivity {

    private ActivityCertificationCardSelectBinding binding;

    /**
     * A null context is ignored. No FLAG_ACTIVITY_NEW_TASK is added, so this relies on being
     * called with an activity context.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        context.startActivity(new Intent(context, CertificationCardSelectActivity.class));
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCertificationCardSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();
    }

    private void initListener() {
        binding.cvMainland.setOnClickListener(this::toCertification);
        binding.cvNonMainland.setOnClickListener(this::toNonMainlandCertification);
    }

    private void toCertification(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // Uses the plain start variant, so no result is returned to this screen.
        CertificationActivity.start(CertificationCardSelectActivity.this);
    }

    private void toNonMainlandCertification(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        UploadNonMainlandCardActivity.start(CertificationCardSelectActivity.this);
    }
}
