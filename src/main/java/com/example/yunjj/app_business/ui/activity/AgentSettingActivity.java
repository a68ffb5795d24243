/*
 * Settings screen for an agent, with links to help, about and the agreements, the notification
 * status, the cache size with a clear option, an update check and logout. onCreate wires the
 * clicks, watches the logout result on the application-scoped UserInfoViewModel, shows the current
 * cache size and asks for version info. A successful version response is kept in versionModel. It
 * drives the update tip, and the check-update row reads it later without a new request. Clearing
 * the cache deletes files on an IO thread and then updates the size and shows a toast on the main
 * thread.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.VersionModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentSettingBinding;
import com.example.yunjj.app_business.dialog.SecondHandConfirmDialog;
import com.example.yunjj.app_business.viewModel.AgentSettingViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.BrokerLoginActivity;
import com.example.yunjj.business.ui.mine.HelpActivity;
import com.example.yunjj.business.util.NotificationsUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.example.yunjj.business.widget.dialog.LogoutDialog;
import com.example.yunjj.business.widget.dialog.UpdateDialog;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.File;
import java.math.BigDecimal;

public class AgentSettingActivity extends DefActivity {

    private ActivityAgentSettingBinding binding;

    private AgentSettingViewModel viewModel;
    private UserInfoViewModel userInfoViewModel;

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, AgentSettingActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity-scoped, used only for the version check.
        viewModel = getActivityScopeViewModel(AgentSettingViewModel.class);
        initListener();

        userInfoViewModel = getApplicationScopeViewModel(UserInfoViewModel.class);
        // The logout result arrives here from the application-scoped view model; on success the
        // screen opens login and finishes.
        userInfoViewModel.agentLoginOutData.observe(this, loginOut -> {
            handleDefaultLoad(loginOut);
            if (loginOut == null) return;

            if (loginOut.isSuccess()) {
                loginOutSuccess();
            }
        });

        // The cache size is computed synchronously while the screen is created; if that fails, the
        // row keeps its default text.
        try {
            binding.itlClearCache.setRightText(getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A successful version response goes to getUpdateInfo, which stores the model and shows or
        // hides the update tip.
        viewModel.getCheckUpdateData.observe(this, versionModelHttpResult -> {
            handleDefaultLoad(versionModelHttpResult);
            if (versionModelHttpResult.isSuccess()) {
                getUpdateInfo(versionModelHttpResult.getData());
            }
        });
        // Asked once per onCreate; the check-update row afterwards reuses the stored result.
        viewModel.checkUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the system notification settings refreshes
        // the label.
        if (NotificationsUtils.isNotificationEnabled(this)) {
            binding.itlNotificationSetting.setRightTextColor(getResources().getColor(R.color.color_999999));
            binding.itlNotificationSetting.setRightText("已开启");
        } else {
            binding.itlNotificationSetting.setRightTextColor(getResources().getColor(R.color.color_f94441));
            binding.itlNotificationSetting.setRightText("未开启");
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    private void initListener() {
        binding.itlHelp.setOnClickListener(this::toHelp);
        binding.itAboutUs.setOnClickListener(this::toAboutUs);
        binding.itlPrivacyAgreement.setOnClickListener(this::toPrivacyAgreement);
        binding.itlPlatformAgreement.setOnClickListener(this::toPlatformAgreement);
        binding.itlCheckUpdate.setOnClickListener(this::checkUpdate);
        binding.itlClearCache.setOnClickListener(this::toClearCache);
        binding.itlNotificationSetting.setOnClickListener(this::toNotificationSetting);
        binding.tvLogout.setOnClickListener(this::toLogout);
    }

    private void toHelp(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        HelpActivity.start(this);
    }

    private void toAboutUs(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        AgentAboutUsActivity.start(this);
    }

    private void toPrivacyAgreement(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        WebStart.toPrivate(this);
    }

    private void toPlatformAgreement(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        WebStart.toRegister(this);
    }

    /**
     * Stays null until a version response with data arrives; until then the check-update row shows
     * the "当前已是最新版！" toast.
     */
    private VersionModel versionModel;

    //检查更新
    private void checkUpdate(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        showUpdateInfo(versionModel);
    }

    private void toClearCache(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        SecondHandConfirmDialog dialog = new SecondHandConfirmDialog();
        dialog.title("清除缓存")
                .content("确认清除本机所有缓存")
                .setOnClickButtonListener(result -> {
                    if (result) {
                        clearCache();
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Adds up file lengths, going into each subdirectory recursively; any exception, such as
     * listFiles returning null or a null directory, is caught and the total so far is returned, so
     * a null directory gives 0.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Counts the internal cache, and the external cache only while external storage is mounted.
     */
    private String getTotalCacheSize() throws Exception {
        long cacheSize = getFolderSize(getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Divides by 1024 until the next unit would be below 1, then rounds half-up to 2 decimals; for
     * example 1536 bytes gives 1.5 KB, shown as "1.50KB", and 500 bytes gives "500.0Byte" because
     * a double is appended. Zero shows as "0MB".
     */
    private String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            if (size == 0) {
                return "0MB";
            }
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString keeps the short decimal form before
            // rounding.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB";
    }

    /**
     * The loading indicator covers the whole deletion; the size is recomputed on the main thread
     * afterwards, so the row shows what actually remains.
     */
    private void clearCache() {
        LoadingUtil.show(getActivity(), "正在清除缓存...");
        AppExecutors.runOnIoThread(new Runnable() {
            @Override
            public void run() {
                clearAllCache(AgentSettingActivity.this);
                AppExecutors.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtil.hide();
                        try {
                            binding.itlClearCache.setRightText(getTotalCacheSize());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        toast("缓存清理成功");
                    }
                });
            }
        });
    }

    /**
     * Deletes the external cache only while storage is mounted, matching how getTotalCacheSize
     * counts it.
     */
    private void clearAllCache(Context context) {
        deleteDir(this.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first and returns false at the first child that cannot be deleted, leaving the
     * rest; otherwise it returns whether the directory itself was deleted, and null gives false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; children != null && i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    private void toNotificationSetting(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        NotificationsUtils.openPush(this);
    }

    /**
     * Confirming the dialog only sends the logout request; the screen changes in the
     * agentLoginOutData observer once the result succeeds.
     */
    private void toLogout(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) return;
        LogoutDialog logoutDialog = new LogoutDialog();
        logoutDialog.show(getSupportFragmentManager());
        logoutDialog.setOnLogoutListener(() -> {
            if (userInfoViewModel != null) {
                userInfoViewModel.agentLoginOut();
            }
        });
    }

    /**
     * Opens the login screen, then finishes this one so Back does not return to settings.
     */
    public void loginOutSuccess() {
        BrokerLoginActivity.start(activity);
        finish();
    }

    /**
     * Stores the model before checking the version string, so later taps reuse it even when the
     * version is empty. The red tip shows only when PackageUtils.compareVersion returns a negative
     * value for local against remote.
     */
    public void getUpdateInfo(VersionModel versionModel) {
        if (versionModel == null) {
            return;
        }

        this.versionModel = versionModel;
        String remoteVersion = versionModel.getVersion();
        if (TextUtils.isEmpty(remoteVersion)) return;
        // Both versions are uppercased and every "V" is removed before they are compared part by
        // part, numerically where possible. For example, "v1.2.0" becomes "1.2.0".
        remoteVersion = remoteVersion.toUpperCase().replace("V", "");
        try {
            String localVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // An empty local version is passed on unchanged and is not uppercased.
            localVersion = TextUtils.isEmpty(localVersion) ? localVersion : localVersion.toUpperCase().replace("V", "");
            binding.ivUpdateTip.setVisibility(PackageUtils.compareVersion(localVersion, remoteVersion) < 0 ? View.VISIBLE : View.GONE);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same comparison as getUpdateInfo: a negative result opens UpdateDialog, anything
     * else shows the toast, and an empty remote version shows nothing.
     */
    private void showUpdateInfo(VersionModel versionModel) {
        if (versionModel == null) {
            AppToastUtil.toast("当前已是最新版！");
            return;
        }

        String remoteVersion = versionModel.getVersion();
        if (TextUtils.isEmpty(remoteVersion)) return;

        remoteVersion = remoteVersion.toUpperCase().replace("V", "");
        try {
            String localVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            localVersion = TextUtils.isEmpty(localVersion) ? localVersion : localVersion.toUpperCase().replace("V", "");
            if (PackageUtils.compareVersion(localVersion, remoteVersion) < 0) {
                new UpdateDialog().setVersionInfo(versionModel)
                        .show(getSupportFragmentManager());
            } else {
                AppToastUtil.toast("当前已是最新版！");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
