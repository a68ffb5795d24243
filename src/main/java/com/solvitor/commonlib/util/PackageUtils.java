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

    /**
     * Compares versions such as "1.10.0" and "1.9.0" part by part, numeric parts by value and
     * others as text ignoring case. A missing part counts as "0".
     */
    public static int compareVersion(String current, String target) {
        String[] a = current.split("\\.");
        String[] b = target.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i].trim() : "0";
            String y = i < b.length ? b[i].trim() : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareToIgnoreCase(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
