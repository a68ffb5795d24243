package com.solvitor.commonlib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's living activities, the top one first (registered on the Application by App.init).
 */
public class BackStackManager implements Application.ActivityLifecycleCallbacks {
    private static final BackStackManager instance = new BackStackManager();

    private final List<Activity> activityList = new ArrayList<>();

    public static BackStackManager getInstance() {
        return instance;
    }

    /**
     * A copy: index 0 is the top activity, the next one is the screen beneath it.
     */
    public List<Activity> getActivityList() {
        return new ArrayList<>(activityList);
    }

    @Nullable
    public Activity getTopActivity() {
        return activityList.isEmpty() ? null : activityList.get(0);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activityList.remove(activity);
        activityList.add(0, activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // A screen brought back to the front (e.g. with CLEAR_TOP) is on top again.
        if (activityList.remove(activity)) {
            activityList.add(0, activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityList.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
