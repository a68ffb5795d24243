// Stand-in for BigImageViewPager's ImageLoader (cc.shinichi, not served), written from the project's
// calls: finds the file that Glide's disk cache holds for a url's data.
package cc.shinichi.library.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.EmptySignature;

import java.io.File;
import java.security.MessageDigest;

public class ImageLoader {

    /** The cached file of the url's data, or null when Glide has none. */
    public static File getGlideCacheFile(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        // Glide keys downloaded data by the source url followed by the empty signature.
        Key dataKey = new Key() {
            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                new GlideUrl(url).updateDiskCacheKey(messageDigest);
                EmptySignature.obtain().updateDiskCacheKey(messageDigest);
            }
        };
        String safeKey = new SafeKeyGenerator().getSafeKey(dataKey);
        File file = new File(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR), safeKey + ".0");
        return file.exists() ? file : null;
    }
}
