package com.solvitor.commonlib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solvitor.commonlib.App;

public class PackageUtils {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppVersionName() {
        return getVersionName(App.getApp());
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo(App.getApp());
        return info == null ? 0 : info.versionCode;
    }
}
