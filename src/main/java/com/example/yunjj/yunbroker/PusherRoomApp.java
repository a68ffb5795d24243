/*
 * Runs the base application setup first, then installs this package's Router as the app-wide
 * router.
 */
package com.example.yunjj.yunbroker;

import com.example.yunjj.app_business.AppApplication;

public class PusherRoomApp extends AppApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        com.example.yunjj.business.router.Router.initAppRouter(new Router());
    }
}
