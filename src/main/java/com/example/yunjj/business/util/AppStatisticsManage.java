package com.example.yunjj.business.util;

import android.os.SystemClock;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计上报. An event is one of the data.event beans: its class name is the event name and its
 * public fields are the properties. A during event also carries event_duration (seconds between
 * START and END, paused time left out).
 */
public class AppStatisticsManage {

    private static final String TAG = "AppStatistics";

    public enum DuringEventStep {
        START,
        PAUSE,
        RESUME,
        END
    }

    private static volatile AppStatisticsManage instance;

    public static AppStatisticsManage getInstance() {
        if (instance == null) {
            synchronized (AppStatisticsManage.class) {
                if (instance == null) {
                    instance = new AppStatisticsManage();
                }
            }
        }
        return instance;
    }

    private final Gson gson = new Gson();
    /** Per during event: [counted millis, millis of the last start or resume, 0 when paused]. */
    private final Map<Object, long[]> durings = new HashMap<>();

    private AppStatisticsManage() {
    }

    public void event(Object event) {
        if (event == null) return;
        report(event.getClass().getSimpleName(), gson.toJsonTree(event).getAsJsonObject());
    }

    public void duringEvent(DuringEventStep step, Object event) {
        if (event == null) return;
        long now = SystemClock.elapsedRealtime();
        long[] timer = durings.get(event);
        switch (step) {
            case START:
                durings.put(event, new long[]{0, now});
                break;
            case PAUSE:
                if (timer != null && timer[1] > 0) {
                    timer[0] += now - timer[1];
                    timer[1] = 0;
                }
                break;
            case RESUME:
                if (timer != null && timer[1] == 0) {
                    timer[1] = now;
                }
                break;
            case END:
                if (timer == null) return;
                durings.remove(event);
                long millis = timer[0] + (timer[1] > 0 ? now - timer[1] : 0);
                JsonObject properties = gson.toJsonTree(event).getAsJsonObject();
                properties.addProperty("event_duration", millis / 1000f);
                report(event.getClass().getSimpleName(), properties);
                break;
        }
    }

    /**
     * 上报页面展示: the page is the fragment's class.
     */
    public void reportFragmentViewScreen(Fragment fragment) {
        JsonObject properties = new JsonObject();
        properties.addProperty("screen_name", fragment.getClass().getName());
        report("AppViewScreen", properties);
    }

    private void report(String eventName, JsonObject properties) {
        Log.i(TAG, eventName + " " + properties);
    }
}
