/*
 * Fills a shared common dialog layout from a VersionModel and wires its two buttons. Whether the
 * update is forced (getIsForec() == 1) decides three things: the dialog cannot be cancelled, the
 * skip button and its divider are hidden, and it stays open after the download page opens. The
 * skip time and a start count are kept through SPUtils behind static helpers, so callers can read
 * them before creating a dialog. setVersionInfo must come before the view is bound.
 */
package com.example.yunjj.business.widget.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.VersionModel;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Offers a new version: its number and notes, "立即更新" (opens the download address) and, unless
 * the update is forced, "暂不更新", which records the day it was skipped.
 */
public class UpdateDialog extends BaseCenterDialog {

    public interface OnUpdateListener {
        void onUpdateStartListener();

        void onSkipListener();
    }

    /**
     * Keys under which SPUtils stores the skip time and the start count.
     */
    private static final String KEY_SKIP_APP_START_DAY = "update_skip_app_start_day";
    private static final String KEY_SKIP_APP_START_COUNT = "update_skip_app_start_count";

    private VersionModel versionModel;
    private OnUpdateListener onUpdateListener;

    /**
     * When the update was last skipped (ms), 0 if never.
     */
    public static long getSkipAppStartDay() {
        return SPUtils.getLong(KEY_SKIP_APP_START_DAY, 0);
    }

    /**
     * How many app starts offered an optional update.
     */
    public static int getSkipAppStartCount() {
        return SPUtils.getInt(KEY_SKIP_APP_START_COUNT, 0);
    }

    /**
     * Overwrites the stored count with the value given; nothing here increments it.
     */
    public static void setSkipAppStartCount(int count) {
        SPUtils.putInt(KEY_SKIP_APP_START_COUNT, count);
    }

    public UpdateDialog setVersionInfo(VersionModel versionModel) {
        this.versionModel = versionModel;
        return this;
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    private boolean isForce() {
        // A null model counts as not forced, so the dialog stays cancellable and shows the skip
        // button.
        return versionModel != null && versionModel.getIsForec() == 1;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        // Set in bindView because it depends on versionModel; a forced dialog cannot be closed
        // with the back key or by a tap outside.
        setCancelable(!isForce());
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        String version = versionModel == null ? null : versionModel.getVersion();
        // A version "2.1.0" gives the title "发现新版本 2.1.0"; null or empty gives the title alone.
        tvTitle.setText(TextUtils.isEmpty(version) ? "发现新版本" : "发现新版本 " + version);
        tvTitle.setVisibility(View.VISIBLE);
        TextView tvContent = view.findViewById(R.id.business_tv_dialog_content);
        // Notes are left-aligned; empty notes fall back to a fixed message.
        tvContent.setGravity(Gravity.START);
        String content = versionModel == null ? null : versionModel.getContent();
        tvContent.setText(TextUtils.isEmpty(content) ? "新版本已发布，请更新后使用" : content);

        TextView tvLeft = view.findViewById(R.id.business_tv_dialog_left);
        tvLeft.setText("暂不更新");
        // Both the skip button and the divider next to it are hidden, so only the update button is
        // left.
        if (isForce()) {
            tvLeft.setVisibility(View.GONE);
            view.findViewById(R.id.business_v_dialog_divider).setVisibility(View.GONE);
        }
        tvLeft.setOnClickListener(v -> {
            // Stores the current time in milliseconds, which getSkipAppStartDay returns.
            SPUtils.putLong(KEY_SKIP_APP_START_DAY, System.currentTimeMillis());
            dismiss();
            if (onUpdateListener != null) {
                onUpdateListener.onSkipListener();
            }
        });
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvRight.setText("立即更新");
        tvRight.setOnClickListener(v -> {
            String url = versionModel == null ? null : versionModel.getDownloadUrl();
            // Without an address, a toast is shown and the dialog stays open.
            if (TextUtils.isEmpty(url)) {
                AppToastUtil.toast("暂无下载地址");
                return;
            }
            // If no app can open the address, a toast is shown and the method returns, so the
            // listener is not told and the dialog stays.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                AppToastUtil.toast("无法打开下载地址");
                return;
            }
            // The listener is told only after the view intent has started.
            if (onUpdateListener != null) {
                onUpdateListener.onUpdateStartListener();
            }
            // a forced update stays until the new version is installed
            if (!isForce()) {
                dismiss();
            }
        });
    }
}
