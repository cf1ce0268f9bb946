package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks API's static helpers.
 */
public final class Tasks {
    private Tasks() {
    }

    /** A task of what callable returns (or throws), run on executor. */
    public static TaskImpl call(Executor executor, Callable<?> callable) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    /** A task already succeeded with result. */
    public static TaskImpl forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.trySetResult(result);
        return task;
    }
}
