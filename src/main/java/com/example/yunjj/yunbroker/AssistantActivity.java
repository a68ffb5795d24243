/*
 * Shows a fixed assistant image with two buttons: one shares the bundled picture to WeChat, the
 * other saves it to the photo album once storage permission is obtained. Both click handlers drop
 * repeated taps through the debounce helper and decode the same mipmap resource again on every
 * click. initListener reads the binding field, so the listeners can only be attached after
 * createViewBinding has stored it.
 */
package com.example.yunjj.yunbroker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.ActivityAssistantBinding;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.ShareUtils;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AssistantActivity extends DefActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Starts the screen from any context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AssistantActivity.class);
        context.startActivity(intent);
    }


    private ActivityAssistantBinding assistantBinding;

    @Override
    public ViewBinding createViewBinding() {
        assistantBinding = ActivityAssistantBinding.inflate(getLayoutInflater());
        return assistantBinding;
    }

    @Override
    public void initView() {
        initListener();
    }

    private void initListener() {
        // Method references route both buttons to the handlers below, which get the clicked view
        // for debouncing.
        assistantBinding.btnShare.setOnClickListener(this::share);
        assistantBinding.btnSave.setOnClickListener(this::save);
    }

    private void share(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.image_wy_assistant);

        ShareParams shareParams = new ShareParams(new ReportShareParam());
        shareParams.setBitmap(bitmap);
        shareParams.setScene(0);
        ShareUtils.getInstance().shareToWeChat(shareParams);

        // The bitmap is released as soon as shareToWeChat returns, so the next share decodes a new
        // one.
        bitmap.recycle();
    }

    private void save(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.image_wy_assistant);

        // The decoded bitmap is captured by the lambda; the album save and the success toast
        // happen only when the helper runs that action.
        AppPermissionHelper.with(this)
                .setRationale("保存图片时需要授予文件读写权限")
                .permission(Permission.EXTERNAL_STORAGE)
                .requestAndRun(() -> {
                    AppImageUtil.saveBitmapIntoAlbum(bitmap, true);
                    toast("保存图片成功");
                });
    }

    private static final int SELECT_PERMISSION = 1000;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denial carrying request code 1000 shows the storage failure toast; other codes
        // are ignored.
        if (requestCode == SELECT_PERMISSION) {
            AppToastUtil.toast("获取存储权限失败");
        }
    }
}
