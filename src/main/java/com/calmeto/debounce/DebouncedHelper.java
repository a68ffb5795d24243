package com.calmeto.debounce;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated clicks: a view's click counts only if its last counted click is at least
 * WINDOW_MS ago.
 */
public class DebouncedHelper {
    public static final long WINDOW_MS = 500;

    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * True when the click should be handled, false inside the window of the view's last click.
     */
    public static synchronized boolean isDeBounceTrack(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < WINDOW_MS) {
            return false;
        }
        lastClickTimes.put(view, now);
        return true;
    }
}
