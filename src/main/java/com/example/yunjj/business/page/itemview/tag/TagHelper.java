/*
 * Builds each tag as a single-line TextView styled from a TagTxtConfig. Text size is in sp;
 * padding, corner radius and end margin are in dp and are converted to px through the container's
 * display metrics. The background is a rounded GradientDrawable.
 */
package com.example.yunjj.business.page.itemview.tag;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Adds text tags to a row of tags.
 */
public class TagHelper {

    /**
     * Appends a tag with the text to the container; an empty text adds nothing.
     */
    public static void insertTag(LinearLayout container, String text, TagTxtConfig config) {
        // Null or empty text returns before any view is made, so the container stays unchanged.
        if (TextUtils.isEmpty(text)) return;
        TextView tag = new TextView(container.getContext());
        tag.setText(text);
        tag.setSingleLine();
        tag.setGravity(Gravity.CENTER);
        tag.setTextColor(config.textColor);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSizeSp);
        int ph = dp(container, config.paddingHorizontalDp);
        int pv = dp(container, config.paddingVerticalDp);
        tag.setPadding(ph, pv, ph, pv);

        // Each tag gets a new drawable, so changing one tag's background leaves the others alone.
        GradientDrawable background = new GradientDrawable();
        background.setColor(config.bgColor);
        background.setCornerRadius(dp(container, config.cornerRadiusDp));
        tag.setBackground(background);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only an end margin is set, so the last tag in the row also carries trailing space.
        params.setMarginEnd(dp(container, config.marginEndDp));
        container.addView(tag, params);
    }

    /**
     * Converts dp to px and rounds to the nearest pixel: 4 dp at a density of 2.75 gives 11 px.
     */
    private static int dp(LinearLayout container, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                container.getResources().getDisplayMetrics()));
    }
}
