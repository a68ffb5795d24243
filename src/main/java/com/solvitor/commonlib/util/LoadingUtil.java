/*
 * Shows a modal loading dialog built in code: a progress spinner with an optional text under it,
 * on a semi-transparent black background drawable. The dialog lives in a static field, so hide and
 * isShowing act on whatever show created last, from any screen.
 */
package com.solvitor.commonlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One loading dialog for the whole app: a new show() replaces the one on screen.
 */
public class LoadingUtil {
    private static Dialog dialog;

    public static void show(Context context) {
        show(context, null, true);
    }

    public static void show(Context context, boolean cancelable) {
        show(context, null, cancelable);
    }

    public static void show(Context context, String msg) {
        show(context, msg, true);
    }

    public static void show(Context context, String msg, boolean cancelable) {
        if (context == null) return;
        // Nothing is shown for a null context or for an activity that is finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        // The earlier dialog is dismissed first, so at most one is held and on screen from here
        // on.
        hide();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtil.dp2px(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        // The box stays at least 100 dp wide even when there is no text.
        layout.setMinimumWidth(DensityUtil.dp2px(context, 100));
        layout.setBackground(ShapeTools.createRectangleNoStroke(context, 0xCC000000, 8));
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setText(msg);
            text.setPadding(0, DensityUtil.dp2px(context, 8), 0, 0);
            layout.addView(text);
        }
        Dialog loading = new Dialog(context);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(layout);
        Window window = loading.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window's own background is cleared and not dimmed, so only the layout's drawn
            // box shows over the screen.
            window.setDimAmount(0f);
        }
        loading.setCancelable(cancelable);
        // cancelable lets the back key close the dialog; a touch outside never does.
        loading.setCanceledOnTouchOutside(false);
        // The field is set before show, so a hide right after this call still finds the dialog.
        dialog = loading;
        loading.show();
    }

    public static void hide() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the window of a destroyed activity is already gone
            }
            // The reference is dropped even when dismiss failed, so the next show starts fresh.
            dialog = null;
        }
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
