package com.solvitor.commonlib;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.solvitor.commonlib.util.BackStackManager;

/**
 * Holds the application context for the library. The Application calls init() in its onCreate,
 * which also starts keeping the back stack (BackStackManager).
 */
public class App {
    private static Application app;
    private static boolean customer;

    public static void init(Application application, boolean isCustomer) {
        app = application;
        customer = isCustomer;
        application.registerActivityLifecycleCallbacks(BackStackManager.getInstance());
    }

    public static Application getApp() {
        return app;
    }

    public static boolean isCustomer() {
        return customer;
    }

    /**
     * The install channel, read from the manifest meta-data "CHANNEL"; null when none is set.
     */
    public static String getChannel() {
        if (app == null) return null;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || metaData.get("CHANNEL") == null) return null;
            return String.valueOf(metaData.get("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
