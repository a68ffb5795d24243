// Stand-in for the old Tencent IM UI kit's TUIKitLog (not served), written from the project's calls.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
