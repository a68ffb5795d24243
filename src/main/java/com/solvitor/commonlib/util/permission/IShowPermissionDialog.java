package com.solvitor.commonlib.util.permission;

import androidx.fragment.app.FragmentManager;

/**
 * The app's own permission dialogs, installed with AppPermissionHelper.init(). Each returns false
 * when it shows nothing, and the library's dialog is used instead.
 */
public interface IShowPermissionDialog {

    /**
     * Explains why the permissions are needed; confirming runs requestRunnable.
     */
    boolean showRequestReasonDialog(FragmentManager manager, String rationale, Runnable requestRunnable);

    /**
     * Sends the user to the settings after the permission was refused for good.
     */
    boolean showSettingDialog(FragmentManager manager, String permission);
}
