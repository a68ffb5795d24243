// Stand-in for Tencent qcloud core's Base64Utils (not served), written from the project's calls.
package com.tencent.qcloud.core.util;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
