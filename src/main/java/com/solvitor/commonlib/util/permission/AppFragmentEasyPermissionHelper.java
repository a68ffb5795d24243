/*
 * Adapts an EasyPermissions PermissionHelper to a BaseFragment host. Requests and rationale checks
 * go through the fragment, so results come back to the fragment rather than to its activity.
 * getFragmentManager hands subclasses the child fragment manager for their dialogs.
 */
package com.solvitor.commonlib.util.permission;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.solvitor.commonlib.base.BaseFragment;

import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * EasyPermissions helper for a BaseFragment host; the rationale prompt is left to the subclass.
 */
public abstract class AppFragmentEasyPermissionHelper extends PermissionHelper<BaseFragment> {

    public AppFragmentEasyPermissionHelper(BaseFragment host) {
        super(host);
    }

    public FragmentManager getFragmentManager() {
        // The child manager ties any dialog shown through it to this fragment's lifecycle.
        return getHost().getChildFragmentManager();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        // getActivity() is null while the fragment is detached, so this context can only be used
        // while the fragment is attached.
        return getHost().getActivity();
    }
}
