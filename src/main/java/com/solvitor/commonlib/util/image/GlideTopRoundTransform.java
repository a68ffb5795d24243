/*
 * Glide transformation that centre-crops to the requested output size and then rounds only the
 * top-left and top-right corners. The radius is converted from dp to pixels once in the
 * constructor. equals, hashCode and updateDiskCacheKey all use the class id and the radius, so
 * Glide's caches treat instances with the same radius as one transformation.
 */
package com.solvitor.commonlib.util.image;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Centre-crops the image and rounds only its two top corners by the given radius in dp.
 */
public class GlideTopRoundTransform extends BitmapTransformation {
    /**
     * The id differs from the all-corner transform's id, so the two never share a disk cache
     * entry, even with the same radius.
     */
    private static final String ID = "com.solvitor.commonlib.util.image.GlideTopRoundTransform";
    private final int radiusPx;

    public GlideTopRoundTransform(int radiusDp) {
        radiusPx = (int) (radiusDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radii run top-left, top-right, bottom-right, bottom-left, so the bottom corners stay
        // square.
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx, radiusPx, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideTopRoundTransform && ((GlideTopRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusPx).getBytes(StandardCharsets.UTF_8));
    }
}
