package com.example.yunjj.business;

import android.app.Application;

import com.solvitor.commonlib.App;

/**
 * Application of the apps built on the shared base. This one is the agents' app, not the
 * customers' (isCustomer is false).
 */
public class BaseCloudRoomApp extends Application {

    private static BaseCloudRoomApp app;

    public static BaseCloudRoomApp getApp() {
        return app;
    }

    public static boolean isCustomer() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        App.init(this, isCustomer());
    }
}
