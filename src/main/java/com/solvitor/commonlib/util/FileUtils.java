package com.solvitor.commonlib.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    /**
     * The usable file path of each picked media (the compressed or cropped copy when there is one).
     */
    public static List<String> localMedia2PathString(List<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        if (list == null) return paths;
        for (LocalMedia media : list) {
            if (media != null && !TextUtils.isEmpty(media.getAvailablePath())) {
                paths.add(media.getAvailablePath());
            }
        }
        return paths;
    }

    /**
     * The name after the last "/", without a query, e.g. "https://h/a/b.pdf?x=1" → "b.pdf".
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) return "";
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension without the dot, e.g. "https://h/v.mp4" → "mp4"; "" when there is none.
     */
    public static String getFileSuffix(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? "" : name.substring(dot + 1);
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) return true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * A byte count in the fitting unit, e.g. 1536 → "1.50KB", 20971520 → "20.00MB".
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return "";
        } else if (byteNum < 1024) {
            return String.format(Locale.CHINA, "%dB", byteNum);
        } else if (byteNum < 1024L * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", byteNum / 1024d);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", byteNum / (1024d * 1024));
        }
        return String.format(Locale.CHINA, "%.2fGB", byteNum / (1024d * 1024 * 1024));
    }
}
