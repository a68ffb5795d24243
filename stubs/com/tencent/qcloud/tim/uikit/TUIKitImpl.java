// Stand-in for the old Tencent IM UI kit's TUIKitImpl (not served), written from the project's calls:
// keeps the IM event listeners.
package com.tencent.qcloud.tim.uikit;

import android.app.Application;
import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKitImpl {
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        LISTENERS.remove(listener);
    }

    public static List<IMEventListener> getIMEventListeners() {
        return LISTENERS;
    }

    /** The running application (the project hands the kit no context). */
    public static Context getAppContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
