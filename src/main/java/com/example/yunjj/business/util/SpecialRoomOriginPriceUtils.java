package com.example.yunjj.business.util;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Prices of special rooms, in 万: the special price, and the original price struck through when
 * it is above the special price.
 */
public class SpecialRoomOriginPriceUtils {

    /**
     * "特价 x万" followed by the struck original price, in one view.
     */
    public static void configPrice(TextView tvPrice, String goodSumMoney, String sumMoney) {
        if (tvPrice == null) return;
        String text = "特价 " + priceText(goodSumMoney);
        if (isAbove(sumMoney, goodSumMoney)) {
            String origin = "原价 " + priceText(sumMoney);
            SpannableString span = new SpannableString(text + "  " + origin);
            span.setSpan(new StrikethroughSpan(), text.length() + 2, span.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(span);
        } else {
            tvPrice.setText(text);
        }
    }

    /**
     * The original price struck through in tvOriginalPrice; its container is hidden when there
     * is no original price.
     */
    public static void configPrice(View originalPriceContainer, TextView tvOriginalPrice, String sumMoney) {
        if (numberOf(sumMoney) <= 0) {
            originalPriceContainer.setVisibility(View.GONE);
            return;
        }
        originalPriceContainer.setVisibility(View.VISIBLE);
        strike(tvOriginalPrice, priceText(sumMoney));
    }

    /**
     * The special price in tvPrice and the struck original price in tvOriginalPrice, which is
     * hidden unless it is above the special price.
     */
    public static void configPrice2(TextView tvPrice, TextView tvOriginalPrice, String goodSumMoney, String sumMoney) {
        tvPrice.setText(priceText(goodSumMoney));
        if (isAbove(sumMoney, goodSumMoney)) {
            tvOriginalPrice.setVisibility(View.VISIBLE);
            strike(tvOriginalPrice, priceText(sumMoney));
        } else {
            tvOriginalPrice.setVisibility(View.GONE);
        }
    }

    private static void strike(TextView textView, String text) {
        textView.setText(text);
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private static String priceText(String money) {
        return TextUtils.isEmpty(money) ? "-" : money + "万";
    }

    private static boolean isAbove(String money, String than) {
        return numberOf(money) > 0 && numberOf(money) > numberOf(than);
    }

    private static float numberOf(String money) {
        if (TextUtils.isEmpty(money)) return 0;
        try {
            return Float.parseFloat(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
