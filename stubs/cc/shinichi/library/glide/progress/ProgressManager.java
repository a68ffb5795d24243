// Stand-in for BigImageViewPager's ProgressManager (cc.shinichi, not served), written from the project's
// calls: waits, off the main thread, for Glide to have the url's data and then reports it complete. (Glide
// shares the download with the project's own request for the same url; no partial progress is reported.)
package cc.shinichi.library.glide.progress;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProgressManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void addListener(String url, OnProgressListener listener) {
        Context context = application();
        if (context == null || listener == null) {
            return;
        }
        EXECUTOR.execute(() -> {
            try {
                File file = Glide.with(context).downloadOnly().load(url).submit().get();
                listener.onProgress(url, true, 100, file.length(), file.length());
            } catch (Exception ignored) {
                // A failed download is reported by no completion, as the caller's own request fails too.
            }
        });
    }

    /** The running application (the library is handed no context by the project). */
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
