/*
 * Turns 0 to 9999 into a Chinese numeral, one digit of the decimal string at a time, each digit
 * followed by its place unit.
 */
package com.solvitor.commonlib.util;

public class ChineseNumToArabicNumUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * The Chinese numeral of 0..9999, e.g. 1 → 一, 10 → 十, 21 → 二十一, 105 → 一百零五.
     */
    public static String arabicNumToChineseNum(int num) {
        if (num == 0) return DIGITS[0];
        // Negatives and numbers over 9999 come back as plain decimal digits.
        if (num < 0 || num > 9999) return String.valueOf(num);
        String s = String.valueOf(num);
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            int unit = s.length() - 1 - i;
            if (d == 0) {
                // A run of zeros becomes a single 零, and only when a non-zero digit follows it:
                // 105 gives 一百零五, while 1000 ends at 一千.
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 10..19 read 十, 十一..., not 一十
            if (!(d == 1 && unit == 1 && i == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
