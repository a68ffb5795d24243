// Stand-in for Tencent qcloud core's QCloudUtils (not served), written from the project's calls.
package com.tencent.qcloud.core.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public class QCloudUtils {

    /** Whether the uri (a file or a content uri) names a file that can be opened. */
    public static boolean doesUriFileExist(Uri uri, ContentResolver resolver) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).isFile();
        }
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r")) {
            return descriptor != null;
        } catch (Exception e) {
            return false;
        }
    }
}
