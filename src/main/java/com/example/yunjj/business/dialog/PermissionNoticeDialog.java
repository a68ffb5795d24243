/*
 * Asks the user whether to turn on a permission, with a title and text picked by that permission
 * and the buttons "暂不开启" and "去开启". Both buttons go through onButton, which passes the choice to
 * the listener and closes the dialog unless the listener returns false; with no listener either
 * button just closes it. The permission lives only in a final field, so an instance built by the
 * empty constructor closes itself in onCreate.
 */
package com.example.yunjj.business.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.util.permission.Permission;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

/**
 * Explains why a permission is needed before the user turns it on. The listener gets true for
 * "去开启", false for "暂不开启"; when it returns true the dialog closes.
 */
public class PermissionNoticeDialog extends BaseCenterDialog {

    /**
     * Returning false keeps the dialog open after the tap; true closes it.
     */
    public interface OnOpenListener {
        boolean onClick(boolean isOpen);
    }

    private final Permission permission;
    private OnOpenListener listener;

    public PermissionNoticeDialog() {
        // Leaves permission null, which onCreate takes as a recreated dialog.
        this(null);
    }

    public PermissionNoticeDialog(Permission permission) {
        this.permission = permission;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system, the dialog has lost its permission and listener: it closes,
        // and the main screen, started again, asks anew.
        if (permission == null) {
            // dismissAllowingStateLoss does not throw if the fragment state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    public PermissionNoticeDialog clickListener(OnOpenListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Checks NOTICE, LOCATION, CAMERA and MICROPHONE in turn; any other value, null included, gets
     * the storage title, and getContent follows the same order.
     */
    private String getTitle() {
        if (permission == Permission.NOTICE) {
            return "开启消息通知";
        } else if (permission == Permission.LOCATION) {
            return "开启定位权限";
        } else if (permission == Permission.CAMERA) {
            return "开启相机权限";
        } else if (permission == Permission.MICROPHONE) {
            return "开启麦克风权限";
        }
        return "开启存储权限";
    }

    private String getContent() {
        if (permission == Permission.NOTICE) {
            return "开启通知后，客户消息、报备进度等提醒将第一时间通知您";
        } else if (permission == Permission.LOCATION) {
            return "开启定位后，为您推荐所在城市的楼盘和房源";
        } else if (permission == Permission.CAMERA) {
            return "开启相机后，可以拍摄照片和视频";
        } else if (permission == Permission.MICROPHONE) {
            return "开启麦克风后，可以发送语音消息";
        }
        return "开启存储权限后，可以保存和选择图片";
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_common, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        TextView tvTitle = view.findViewById(R.id.business_tv_dialog_title);
        tvTitle.setText(getTitle());
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.business_tv_dialog_content)).setText(getContent());
        TextView tvLeft = view.findViewById(R.id.business_tv_dialog_left);
        TextView tvRight = view.findViewById(R.id.business_tv_dialog_right);
        tvLeft.setText("暂不开启");
        tvRight.setText("去开启");
        tvLeft.setOnClickListener(v -> onButton(false));
        tvRight.setOnClickListener(v -> onButton(true));
    }

    private void onButton(boolean isOpen) {
        // Short-circuit: with no listener the dialog closes without any callback.
        if (listener == null || listener.onClick(isOpen)) {
            dismiss();
        }
    }
}
