package com.solvitor.commonlib.util;

public class StringUtils {

    /**
     * True for null, "" and text of whitespace only.
     */
    public static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
