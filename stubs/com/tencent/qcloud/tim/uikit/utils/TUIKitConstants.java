// Stand-in for the old Tencent IM UI kit's TUIKitConstants (not served), written from the project's calls.
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {
    /** Part of the path of every chat image the kit has downloaded. */
    public static final String IMAGE_DOWNLOAD_DIR = "/image/download/";
}
