/*
 * Adapts an EasyPermissions PermissionHelper to a BaseActivity host. Permission requests and
 * rationale checks go through ActivityCompat against the activity, and the activity itself serves
 * as the context. getFragmentManager exposes the activity's support fragment manager, where a
 * subclass can show its rationale dialog.
 */
package com.solvitor.commonlib.util.permission;

import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.solvitor.commonlib.base.BaseActivity;

import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * EasyPermissions helper for a BaseActivity host; the rationale prompt is left to the subclass.
 */
public abstract class AppActivityEasyPermissionHelper extends PermissionHelper<BaseActivity> {

    public AppActivityEasyPermissionHelper(BaseActivity host) {
        super(host);
    }

    public FragmentManager getFragmentManager() {
        return getHost().getSupportFragmentManager();
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        // The result comes back to the activity's onRequestPermissionsResult carrying this
        // requestCode.
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }
}
