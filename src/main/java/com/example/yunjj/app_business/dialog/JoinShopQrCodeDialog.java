/*
 * Renders a URL as a QR code bitmap in a centered dialog and lets the user close it, share the
 * bitmap through ShareUtils.shareToWeChat, or save it to the photo album. The bitmap is built once
 * in bindView and kept in a field that both the share handler and the save handler read, so both
 * act on the same image. Each of the three click handlers passes through the debounce check and
 * ends by dismissing the dialog.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.bumptech.glide.Glide;
import com.example.yunjj.app_business.databinding.DialogJoinShopQrCodeBinding;
import com.example.yunjj.business.util.CreateQRCodeBitmapUtil;
import com.example.yunjj.business.util.ShareUtils;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

public class JoinShopQrCodeDialog extends BaseCenterDialog {
    private DialogJoinShopQrCodeBinding binding;
    private String qrcodeUrl;
    /**
     * Generated in bindView and stays null when the URL is null or empty; the save path checks for
     * that, while the share path passes the field on as it is.
     */
    private Bitmap bitmap;

    public JoinShopQrCodeDialog(String url) {
        this.qrcodeUrl = url;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogJoinShopQrCodeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        if (!TextUtils.isEmpty(qrcodeUrl)) {
            // The code is drawn locally at 800 by 800 pixels with the fixed arguments shown, so
            // Glide only displays a bitmap that is already built.
            bitmap = CreateQRCodeBitmapUtil.createQRCodeBitmap(qrcodeUrl, 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
            Glide.with(this)
                    .load(bitmap)
                    .apply(AppImageUtil.defaultOptions)
                    .into(binding.ivQrcode);
        }
        initListener();
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                dismiss();
            }
        });

        binding.llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // 分享二维码到微信好友
                ShareParams shareParams = new ShareParams(new ReportShareParam());
                // Scene 0 is passed unchanged to ShareUtils, the bitmap itself is the shared
                // content, and the dialog closes right after the share starts.
                shareParams.setScene(0);
                shareParams.setBitmap(bitmap);
                ShareUtils.getInstance().shareToWeChat(shareParams);
                dismiss();
            }
        });

        binding.llSaveQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // 保存二维码到相册
                AppPermissionHelper.with((BaseActivity) getActivity())
                        .permission(Permission.EXTERNAL_STORAGE)
                        .setRationale("保存图片时需要读取权限")
                        .requestAndRun(() -> {
                            // The bitmap is checked again inside the callback because the callback
                            // can run later than the click.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                saveImageToGallery(bitmap, "保存微信二维码成功");
                            }
                        });
                // Dismisses at once, without waiting for the permission result or for the save.
                dismiss();
            }
        });
    }

    /**
     * 将二维码保存到本地相册
     */
    private String saveImageToGallery(Bitmap bmp, String toastText) {
        // Returns an empty string for a missing or recycled bitmap, so no album write is attempted
        // for it.
        if (bmp == null || bmp.isRecycled()) {
            return "";
        }

        String path = AppImageUtil.saveBitmapIntoAlbum(bmp, true);

        // The toast appears whenever a text is given, whatever path the save returned.
        if (!TextUtils.isEmpty(toastText)) {
            AppToastUtil.toast(toastText);
        }

        // The path comes from AppImageUtil.saveBitmapIntoAlbum; the caller in this class does not
        // use it.
        return path;
    }
}
