package com.example.yunjj.business.util;

import android.text.TextUtils;

/**
 * Phone numbers. A number of another region is stored as its area code followed by the number,
 * without "+" or separator (e.g. "85212345678"); a mainland number is stored bare.
 */
public class PhoneUtil {

    public static final String DEF_AREA_CODE_WITHOUT_PLUS = "86";

    /** Area codes of the regions whose numbers are stored with their code. */
    private static final String[] AREA_CODES = {"852", "853", "886"};

    /**
     * The area code of a stored number, or "" for a bare number.
     */
    public static String getAreaCode(String phone) {
        if (TextUtils.isEmpty(phone) || isMainland(phone)) return "";
        for (String code : AREA_CODES) {
            if (phone.startsWith(code) && phone.length() > code.length() + 6) {
                return code;
            }
        }
        return "";
    }

    public static String getPhoneWithoutAreaCode(String phone) {
        if (TextUtils.isEmpty(phone)) return phone;
        return phone.substring(getAreaCode(phone).length());
    }

    /**
     * The number with its middle four digits masked: 13800000000 gives 138****0000. Numbers
     * shorter than 7 are returned as they are.
     */
    public static String getHidePhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) return phone;
        int start = (phone.length() - 4) / 2;
        if (phone.length() == 11) start = 3;
        return phone.substring(0, start) + "****" + phone.substring(start + 4);
    }

    private static boolean isMainland(String phone) {
        return phone.length() == 11 && phone.charAt(0) == '1';
    }
}
