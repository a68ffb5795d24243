package com.example.yunjj.business.util;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds what a chat message may not carry: ways to take the customer off the platform (other
 * contact channels, phone numbers).
 */
public class SensitiveFilterUtil {

    private static final String[] WORDS = {"微信", "加我", "vx", "wx", "qq", "私聊"};
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * The first sensitive word or number in the text, or null when there is none.
     *
     * @param ignoreCase whether letters match in any case
     */
    public static String matchOnce(String text, boolean ignoreCase) {
        if (text == null || text.isEmpty()) return null;
        String target = ignoreCase ? text.toLowerCase(Locale.ROOT) : text;
        for (String word : WORDS) {
            int index = target.indexOf(word);
            if (index >= 0) {
                return text.substring(index, index + word.length());
            }
        }
        Matcher matcher = PHONE.matcher(text.replaceAll("[\\s-]", ""));
        return matcher.find() ? matcher.group() : null;
    }
}
