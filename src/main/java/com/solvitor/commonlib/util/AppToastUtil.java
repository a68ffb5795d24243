/*
 * Shows short toasts from any thread through the application context, and builds a centred
 * icon-and-text toast in code for an activity. toast is the common path: its thread check decides
 * whether to show at once or hop to the main thread, and toastNetworkError only feeds it a fixed
 * text.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.executor.AppExecutors;

/**
 * Toasts from any thread; an empty text shows nothing.
 */
public class AppToastUtil {
    public static final String NETWORK_ERROR = "网络异常，请检查网络后刷新";

    public static void toast(String msg) {
        // Nothing shows for a null or empty text, nor while App.getApp() returns no application.
        if (TextUtils.isEmpty(msg) || App.getApp() == null) return;
        if (AppExecutors.isMainThread()) {
            Toast.makeText(App.getApp(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread the toast is posted, so it appears after this call has returned.
            AppExecutors.postToMainThread(() -> Toast.makeText(App.getApp(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void toastNetworkError() {
        toast(NETWORK_ERROR);
    }

    /**
     * A centred toast with an icon above the text.
     */
    public static void showStatusDialog(Activity activity, String msg, int iconRes) {
        // A null or finishing activity gets no toast.
        if (activity == null || activity.isFinishing()) return;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The 20 dp padding and the 10 dp gap above the text are turned into pixels with this
        // activity's display density.
        int padding = DensityUtil.dp2px(activity, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackground(ShapeTools.createRectangleNoStroke(activity, 0xCC000000, 8));
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(activity);
        text.setTextColor(0xFFFFFFFF);
        text.setText(msg);
        text.setPadding(0, DensityUtil.dp2px(activity, 10), 0, 0);
        layout.addView(text);
        Toast toast = new Toast(activity);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
