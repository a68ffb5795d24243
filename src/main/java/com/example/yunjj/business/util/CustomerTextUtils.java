/*
 * Fills a TextView with the value, or "-" when it is null or empty. A null view is ignored.
 */
package com.example.yunjj.business.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Shows a value, or "-" when there is none.
 */
public class CustomerTextUtils {

    public static void setText(TextView textView, String text) {
        if (textView == null) return;
        textView.setText(TextUtils.isEmpty(text) ? "-" : text);
    }

    public static void setText(TextView textView, String text, String prefix, String suffix) {
        if (textView == null) return;
        // The prefix and suffix wrap the dash too: text "" with "¥" and "元" shows "¥-元".
        textView.setText(prefix + (TextUtils.isEmpty(text) ? "-" : text) + suffix);
    }
}
