/*
 * Window helpers for the status bar. One asks for dark icons through the decor view's system UI
 * flags, and reports with a constant whether that happened. The other sets the bar colour.
 */
package com.solvitor.commonlib.util.statusBar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    public static final int LIGHT_MODE_NONE = 0;
    public static final int LIGHT_MODE_ANDROID_M = 3;

    /**
     * Dark status bar icons on a light bar. Returns the way it was done (LIGHT_MODE_ANDROID_M), or
     * LIGHT_MODE_NONE when the system cannot.
     */
    public static int statusBarLightMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); below that nothing changes
        // and the caller gets LIGHT_MODE_NONE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return LIGHT_MODE_NONE;
        }
        View decorView = activity.getWindow().getDecorView();
        // ORing keeps every system UI flag already set on the decor view.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return LIGHT_MODE_ANDROID_M;
    }

    public static void setWindowStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The status bar colour is only drawn when the window draws system bar backgrounds and the
        // bar is not translucent, hence both flag changes before setting it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
