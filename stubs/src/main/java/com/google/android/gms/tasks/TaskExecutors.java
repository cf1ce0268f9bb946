package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's executors: MAIN_THREAD runs on the main thread.
 */
public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    private TaskExecutors() {
    }
}
