package com.example.yunjj.business.util;

import android.text.TextUtils;

/**
 * Masks an account (e-mail or phone) for display.
 */
public class AccountRegexUtil {

    /**
     * abcdef@mail.com gives abc***@mail.com, a phone its masked form, anything else keeps its
     * first and last three characters.
     */
    public static String getSecretAccount(String account) {
        if (TextUtils.isEmpty(account)) return account;
        int at = account.indexOf('@');
        if (at > 0) {
            String name = account.substring(0, at);
            return name.substring(0, Math.min(3, name.length())) + "***" + account.substring(at);
        }
        if (account.matches("\\d{7,}")) {
            return PhoneUtil.getHidePhone(account);
        }
        if (account.length() <= 6) {
            return account.charAt(0) + "***";
        }
        return account.substring(0, 3) + "***" + account.substring(account.length() - 3);
    }
}
