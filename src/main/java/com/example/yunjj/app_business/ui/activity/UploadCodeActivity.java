/*
 * Shows and replaces the agent's QR code. The text from the intent's qrCode extra is drawn as an
 * 800x800 black-on-white QR bitmap and loaded into the image view with Glide. Tapping the image or
 * the refresh text picks one photo and uploads its path through UploadCodeViewModel.
 * uploadCodeResult receives the outcome, redraws the code from the returned URL and sets the
 * result for a caller that used startActivityForResult.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.example.yunjj.app_business.databinding.ActivityUploadCodeBinding;
import com.example.yunjj.app_business.viewModel.UploadCodeViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.CreateQRCodeBitmapUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * 上传二维码
 */
public class UploadCodeActivity extends DefActivity {
    /**
     * Passed to setResult as the result code, not used as a request code, so a caller must compare
     * the result code with 10000.
     */
    private static final int RES_CODE_UPLOAD_RQ_CODE = 10000;
    /**
     * Result extra holding the new URL after a successful upload.
     */
    private static final String KEY_WECHAT_QRCODE_URL = "key_wechat_qrcode_url";

    private ActivityUploadCodeBinding binding;

    private String qrCode = "";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, UploadCodeActivity.class);
        intent.putExtra("qrCode", url);
        context.startActivity(intent);
    }

    public static void start(int activityCode, Activity activity, String url) {
        Intent intent = new Intent(activity, UploadCodeActivity.class);
        intent.putExtra("qrCode", url);
        activity.startActivityForResult(intent, activityCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityUploadCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        qrCode = getIntent().getStringExtra("qrCode");
        // Without a code in the intent the image stays empty and the refresh text keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(qrCode)) {
            Bitmap bitmap = CreateQRCodeBitmapUtil.createQRCodeBitmap(qrCode, 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
            Glide
                    .with(this)
                    .load(bitmap)
                    .apply(AppImageUtil.defaultOptions)
                    .into(binding.ivCode);
            binding.tvRefreshCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public UploadCodeViewModel getViewModel() {
        return createViewModel(UploadCodeViewModel.class);
    }

    private void initListener() {
        binding.ivCode.setOnClickListener(this::toSelectCode);
        binding.tvRefreshCode.setOnClickListener(this::toSelectCode);
    }

    private void toSelectCode(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Only the first selected item is uploaded; an empty or null selection does nothing.
        AppImageUtil.selectPhoto(UploadCodeActivity.this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && !result.isEmpty()) {
                    //上传图片
                    getViewModel().upload(result.get(0).getPath());
                }
            }
        });

    }

    /**
     * An empty message means success: a non-empty url replaces qrCode, is drawn as a QR bitmap of
     * the URL text and returned to the caller, while an empty url changes nothing. A non-empty
     * message is a failure: it is toasted, and the refresh text stays visible only if a code
     * already exists.
     */
    public void uploadCodeResult(String message, String url) {
        if (TextUtils.isEmpty(message)) {
            if (!TextUtils.isEmpty(url)) {
                //上传成功
                qrCode = url;
                Bitmap bitmap = CreateQRCodeBitmapUtil.createQRCodeBitmap(qrCode, 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
                Glide
                        .with(this)
                        .load(bitmap)
                        .apply(AppImageUtil.defaultOptions)
                        .into(binding.ivCode);
                binding.tvRefreshCode.setVisibility(View.VISIBLE);

                Intent intent = new Intent();
                intent.putExtra(KEY_WECHAT_QRCODE_URL, qrCode);
                setResult(RES_CODE_UPLOAD_RQ_CODE, intent);
            }
        } else {
            if (TextUtils.isEmpty(qrCode)) {
                binding.tvRefreshCode.setVisibility(View.GONE);
            } else {
                binding.tvRefreshCode.setVisibility(View.VISIBLE);
            }
            toast(message);
        }
    }
}
