/*
 * Reports a Huawei device by manufacturer or brand, counting the Honor brand too.
 */
package com.solvitor.commonlib.util;

import android.os.Build;

public class RomUtils {

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
