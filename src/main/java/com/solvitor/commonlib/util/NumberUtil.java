package com.solvitor.commonlib.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Number parsing (a text that is no number gives 0) and formatting.
 */
public class NumberUtil {

    public static boolean isNumber(String s) {
        if (TextUtils.isEmpty(s)) return false;
        try {
            new BigDecimal(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int toInt(String s) {
        return stringToInt(s);
    }

    public static int stringToInt(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return (int) stringToDouble(s);
        }
    }

    public static float toFloat(String s) {
        return stringToFloat(s);
    }

    public static float stringToFloat(String s) {
        return (float) stringToDouble(s);
    }

    /**
     * Parsed and rounded to two decimals, e.g. "3.456" → 3.46.
     */
    public static float toFloat2(String s) {
        return BigDecimal.valueOf(stringToDouble(s)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    public static double toDouble(String s) {
        return stringToDouble(s);
    }

    public static double stringToDouble(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Two decimals, e.g. 12.5 → "12.50".
     */
    public static String formatFloatToString(float value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * Two decimals, e.g. 12.5 → "12.50".
     */
    public static String toDouble2String(double value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }

    /**
     * One decimal, e.g. 85.26 → "85.3".
     */
    public static String toDoubleString(double value) {
        return String.format(Locale.CHINA, "%.1f", value);
    }

    /**
     * At most two decimals and no trailing zeros, e.g. 12.50 → "12.5", 12.0 → "12".
     */
    public static String formatLast0(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatLast0(float value) {
        return formatLast0(Double.parseDouble(Float.toString(value)));
    }

    public static String formatLast0(String value) {
        return isNumber(value) ? formatLast0(stringToDouble(value)) : value;
    }

    /**
     * Thousands separators and at most two decimals, e.g. 1234567.5 → "1,234,567.5".
     */
    public static String addComma(double value) {
        return new DecimalFormat("#,##0.##").format(value);
    }

    public static String addComma(float value) {
        // Through the float's decimal text, so 0.1f reads 0.1 and not 0.100000001.
        return addComma(Double.parseDouble(Float.toString(value)));
    }
}
