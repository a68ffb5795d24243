// Stand-in for Tencent COS's StringUtils (not served), written from the project's calls.
package com.tencent.cos.xml.utils;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
