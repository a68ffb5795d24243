/*
 * Saves the distribution QR code image to the photo album. tryDownLoadQRCode reuses a result
 * already held in the shared DViewModel; otherwise it requests one and observes qrCodeData until a
 * non-loading result arrives, then removes its observers. The download first asks for storage
 * permission. Only after permission is granted does it re-read qrCodeData, load the image from the
 * buffer, draw it on white and save it. The activity is held weakly, so each step that needs it
 * may find it gone.
 */
package com.example.yunjj.app_business.share.distribution;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.CreateQrCodeModel;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.app_business.share.helper.HandleLoadHelper;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;

import java.lang.ref.WeakReference;

/**
 * 帮助获取二维码数据，并把得到的二维码数据下载保存
 */
public class DDownloadQRCodeHelper {
    /**
     * May be null when the owning share object had no activity; the public entry point then
     * returns early.
     */
    private final DViewModel viewModel;
    /**
     * Held weakly so that this helper does not keep a finished activity alive.
     */
    private final WeakReference<FragmentActivity> activityRef;
    private String shareCode;

    public DDownloadQRCodeHelper(@Nullable DViewModel viewModel,
                                 FragmentActivity activity,
                                 String shareCode) {
        this.viewModel = viewModel;
        activityRef = new WeakReference<>(activity);
        this.shareCode = shareCode;
    }

    // ------------------- 开始提供方法 --------------------------

    /** 尝试获取二维码并进行下载 */
    public void tryDownLoadQRCode() {
        if (viewModel == null || getActivity() == null) return;

        // tryGetQRCodeModel only reads the stored value and sends no request. A null here means
        // either no request yet or a failed one, and both lead to a fresh request.
        CreateQrCodeModel createQrCodeModel = viewModel.tryGetQRCodeModel();
        if (createQrCodeModel != null) {
            // 数据有，直接进行下载
            downloadQRCode();
        } else {
            // 数据无， 观察请求数据，返回后执行下载
            observerQRCode();
        }
    }

    // ------------------- 完成提供方法 --------------------------

    /** 观察二维码创建，数据返回后尝试下载保存。 */
    private void observerQRCode() {
        if (viewModel == null || getActivity() == null) return;

        //监听二维码创建
        viewModel.createQrCode(shareCode);
        // Registered after the request starts; the loading emissions it receives are skipped by
        // the isLoad check below.
        viewModel.qrCodeData.observe(getActivity(), httpResult -> {
            HandleLoadHelper.handleDefaultLoad(getActivity(), httpResult);
            if (httpResult == null || httpResult.isLoad()) return;
            // -> 数据返回了,取消订阅
            if (getActivity() != null) {
                // Stops observing once a final result arrives, so the download is not repeated on
                // later emissions of the shared data.
                viewModel.qrCodeData.removeObservers(getActivity());
            }

            // Runs even for a failed result; doSaveQRCode then shows the retry toast.
            downloadQRCode();
        });
    }

    /** 二维码数据准备完成时，下载二维码图片 */
    private void downloadQRCode() {
        // The cast requires the activity to be a BaseActivity. The save itself runs only once
        // permission is granted, which may be after this method returns.
        AppPermissionHelper.with((BaseActivity) getActivity())
                .permission(Permission.EXTERNAL_STORAGE)
                .setRationale("保存图片时需要读取权限")
                .requestAndRun(this::doSaveQRCode);
    }

    /** 有权限情况下进行保存 */
    private void doSaveQRCode() {
        //此处重新取一遍二维码数据
        if (viewModel == null) return;
        // Read again here because the permission step can delay the save; this is the single place
        // that separates a usable result from a missing or failed one.
        HttpResult<CreateQrCodeModel> createQrCodeModelHttpResult =
                viewModel.qrCodeData.getValue();
        if (createQrCodeModelHttpResult != null &&
                createQrCodeModelHttpResult.isSuccess() &&
                createQrCodeModelHttpResult.getData() != null) {

            CreateQrCodeModel data = createQrCodeModelHttpResult.getData();

            AppImageUtil.getBitmapWithUrl(getActivity(), data.getBuffer(), new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Only a non-null return from saveToAlbumKt counts as saved. The success toast
                    // and the share report follow only then, so a failed save shows nothing.
                    if (AppImageUtil.saveToAlbumKt(
                                    AppImageUtil.drawBg4Bitmap(resource, Color.WHITE)
                            ) != null) {
                        AppToastUtil.toast("保存成功");

                        WorkUtil.startReportShareAddTracker(getActivity(),
                                14, 5, shareCode, 0);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        } else {
            // Shown when there is no successful result with data, asking the user to refresh the
            // QR code and retry.
            AppToastUtil.toast("刷新二维码后重试");
        }

    }

    protected FragmentActivity getActivity() {
        return activityRef.get();
    }

}
