/*
 * Named groups of Android runtime permission strings, each meant to be requested together as one
 * array. The constructor is private, so these constants are the only groups.
 */
package com.solvitor.commonlib.util.permission;

import android.Manifest;

/**
 * A group of runtime permissions asked for together.
 */
public class Permission {
    public static final Permission EXTERNAL_STORAGE = new Permission(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    public static final Permission LOCATION = new Permission(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    public static final Permission CAMERA = new Permission(Manifest.permission.CAMERA);
    public static final Permission MICROPHONE = new Permission(Manifest.permission.RECORD_AUDIO);
    public static final Permission NOTICE = new Permission(Manifest.permission.POST_NOTIFICATIONS);

    /**
     * Stored exactly as passed, not copied; every caller of a constant reads the same array.
     */
    public final String[] permissions;

    private Permission(String... permissions) {
        this.permissions = permissions;
    }
}
