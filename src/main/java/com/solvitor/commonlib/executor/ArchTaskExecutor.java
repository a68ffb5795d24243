package com.solvitor.commonlib.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs disk work on one background thread, in the order it was given.
 */
public class ArchTaskExecutor {
    private static final ArchTaskExecutor instance = new ArchTaskExecutor();

    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();

    public static ArchTaskExecutor getInstance() {
        return instance;
    }

    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }
}
