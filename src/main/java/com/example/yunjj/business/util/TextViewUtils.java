package com.example.yunjj.business.util;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * TextView helpers.
 */
public class TextViewUtils {

    /**
     * The view's text, trimmed; "" when it has none.
     */
    public static String getTextString(TextView textView) {
        if (textView == null || textView.getText() == null) return "";
        return textView.getText().toString().trim();
    }

    /**
     * Ends the text with "..." where it stops at the view's max lines, once the view is laid out.
     */
    public static void setMaxEllipsize(TextView textView) {
        if (textView == null) return;
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int maxLines = textView.getMaxLines();
                if (maxLines <= 0 || textView.getLayout() == null || textView.getLineCount() <= maxLines) {
                    return;
                }
                int end = textView.getLayout().getLineEnd(maxLines - 1);
                CharSequence text = textView.getText();
                if (end > 3 && end <= text.length()) {
                    textView.setText(TextUtils.concat(text.subSequence(0, end - 3), "..."));
                }
            }
        });
    }
}
