package com.solvitor.commonlib.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solvitor.commonlib.App;

import java.io.File;

public class UriUtils {

    /**
     * A uri for a path: "content://" and "file://" paths are parsed, a plain path is a file uri.
     */
    public static Uri convert2Uri(String path) {
        if (TextUtils.isEmpty(path)) return null;
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }

    /**
     * The file of a file uri, or of a media store uri; null when it has none.
     */
    public static File uri2File(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = App.getApp().getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String data = cursor.getString(0);
                    return TextUtils.isEmpty(data) ? null : new File(data);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
