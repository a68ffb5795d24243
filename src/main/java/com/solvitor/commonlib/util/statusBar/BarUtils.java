/*
 * Switches an activity's window in or out of full screen by clearing or adding FLAG_FULLSCREEN,
 * which shows or hides the status bar.
 */
package com.solvitor.commonlib.util.statusBar;

import android.app.Activity;
import android.view.WindowManager;

public class BarUtils {

    /**
     * Shows the status bar, or hides it (full screen).
     */
    public static void setStatusBarVisibility(Activity activity, boolean visible) {
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
