/*
 * Decodes image files downsampled, draws drawable resources into bitmaps, and compresses bitmaps
 * to bytes or to a file.
 */
package com.solvitor.commonlib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.solvitor.commonlib.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmap decoding, compressing and saving.
 */
public class ImageUtil {

    /**
     * Decodes the image file sampled down to about maxWidth x maxHeight pixels; null when it cannot
     * be read.
     */
    public static Bitmap compressBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read into options and no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while the halved size still reaches both limits: 4000x3000 with
        // limits 1000x1000 stops at 2, decoding about 2000x1500.
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // The same options now decode the pixels; an unreadable file gives null.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A drawable resource drawn into a bitmap of its own size.
     */
    public static Bitmap getBitmap(int resId) {
        Drawable drawable = ContextCompat.getDrawable(App.getApp(), resId);
        if (drawable == null) return null;
        // A drawable without an intrinsic size reports -1, so each side is kept at least 1 pixel,
        // which createBitmap needs.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        // A null bitmap gives an empty array rather than null.
        if (bitmap == null) return new byte[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /**
     * Writes the bitmap to the file (its folder is made); recycle frees the bitmap afterwards.
     */
    public static boolean save(Bitmap bitmap, String filePath, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled()) return false;
        File file = new File(filePath);
        File parent = file.getParentFile();
        // A folder that is missing and cannot be made fails the save before any file is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        boolean saved;
        try (OutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(format, quality, out);
        } catch (Exception e) {
            saved = false;
        }
        // Recycling follows the write whether it succeeded or not, so with recycle true the caller
        // must not use the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return saved;
    }
}
