/*
 * Resolves the app's movie and cache folders, preferring app-specific external storage and falling
 * back to internal storage when the external folder is null, then creates the folder and returns
 * its absolute path.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.os.Environment;

import com.solvitor.commonlib.App;

import java.io.File;

/**
 * The app's folders (created when asked for).
 */
public class PathConstant {

    public static String getVideoDir() {
        Context context = App.getApp();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        // Creates the folder and any missing parent folders before the path is handed out.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getCacheDir() {
        Context context = App.getApp();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
