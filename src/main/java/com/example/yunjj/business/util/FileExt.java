/*
 * Reads the display name, size and MIME type of a file picked by Uri. file: Uris use the path
 * directly, and other Uris query the content resolver's OpenableColumns with a fallback when the
 * query yields nothing.
 */
package com.example.yunjj.business.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Name, size and type of a picked file.
 */
public class FileExt {

    public static String uriToFileName(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).getName();
        }
        // Try-with-resources closes the cursor on every path, and a null cursor from the query is
        // allowed.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                return c.getString(0);
            }
        }
        // Used when the provider gives no row, for example a content Uri without OpenableColumns.
        return uri.getLastPathSegment();
    }

    /**
     * The size in bytes, or -1 when it is not known.
     */
    public static long uriToFileLength(Context context, Uri uri) {
        if (uri == null) return -1;
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // The isNull check keeps a provider's unknown size from being read as 0.
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getLong(0);
            }
        }
        return -1;
    }

    public static String uriToMineType(Context context, Uri uri) {
        if (uri == null) return null;
        String type = context.getContentResolver().getType(uri);
        // The resolver's type is used first. The extension lookup covers file: Uris, which the
        // resolver usually does not type, and it returns null for an unknown extension.
        if (!TextUtils.isEmpty(type)) return type;
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
    }
}
