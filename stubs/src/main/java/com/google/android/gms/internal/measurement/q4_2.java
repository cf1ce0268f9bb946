package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import d3.p_2;

/**
 * Stand-in for the Tasks API's static helpers.
 */
public final class q4_2 {
    private q4_2() {
    }

    /** A task of what callable returns (or throws), run on executor. */
    public static p_2 c(Callable<?> callable, Executor executor) {
        p_2 task = new p_2();
        executor.execute(() -> {
            try {
                task.k(callable.call());
            } catch (Exception e) {
                task.l(e);
            }
        });
        return task;
    }

    /** A task already succeeded with result. */
    public static p_2 g(Object result) {
        p_2 task = new p_2();
        task.k(result);
        return task;
    }
}
