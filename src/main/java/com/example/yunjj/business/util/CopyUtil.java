/*
 * Puts plain text on the clipboard. Both copy overloads go through setClip and show the toast only
 * when setClip reports success; the short form uses a fixed success message.
 */
package com.example.yunjj.business.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.solvitor.commonlib.util.AppToastUtil;

/**
 * Copies text to the clipboard.
 */
public class CopyUtil {

    public static void copy(Context context, String text) {
        copy(context, text, "复制成功");
    }

    /**
     * Copies and toasts the message.
     */
    public static void copy(Context context, String text, String toast) {
        if (setClip(context, text)) {
            AppToastUtil.toast(toast);
        }
    }

    /**
     * Copies without a toast.
     */
    public static boolean setClip(Context context, String text) {
        // A false return means nothing was copied, so copy shows no toast.
        if (context == null || text == null) return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
