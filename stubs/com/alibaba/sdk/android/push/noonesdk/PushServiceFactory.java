// Stand-in for Aliyun push's PushServiceFactory (not served), written from the project's calls: the
// device id is a random UUID made once per install and kept in SharedPreferences.
package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushServiceFactory {
    private static final String PREFS = "push_service";
    private static final String KEY_DEVICE_ID = "device_id";

    public interface CloudPushService {
        String getDeviceId();
    }

    private static final CloudPushService SERVICE = () -> {
        Context context = application();
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (PushServiceFactory.class) {
            String deviceId = prefs.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
            return deviceId;
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    /** The running application (the project hands the push service no context). */
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
