/*
 * Static executors: a Handler on the main looper posts work to the UI thread, and a cached thread
 * pool for io makes threads as they are needed and reuses idle ones.
 */
package com.solvitor.commonlib.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The main-thread handler and the io pool of the app.
 */
public class AppExecutors {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService ioExecutor = Executors.newCachedThreadPool();

    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postToMainThreadDelay(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void runOnIoThread(Runnable runnable) {
        ioExecutor.execute(runnable);
    }

    public static boolean isMainThread() {
        // A thread with no looper gets null from myLooper(), so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
