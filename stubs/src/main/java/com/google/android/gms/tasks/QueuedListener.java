package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks API's waiting listener: kind 0 complete, 1 success, 2 failure, 3 cancel.
 */
public final class QueuedListener {
    public final int kind;
    public final Executor executor;
    public final Object listener;

    public QueuedListener(Executor executor, OnCompleteListener listener) {
        this(0, executor, listener);
    }

    public QueuedListener(int kind, Executor executor, Object listener) {
        this.kind = kind;
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener on its executor if the completed task's outcome is the one it waits for. */
    public void dispatch(Task task) {
        switch (kind) {
            case 0:
                executor.execute(() -> ((OnCompleteListener) listener).onComplete(task));
                break;
            case 1:
                if (task.isSuccessful()) {
                    executor.execute(() -> ((OnSuccessListener) listener).onSuccess(task.getResult()));
                }
                break;
            case 2:
                if (task.getException() != null) {
                    executor.execute(() -> ((OnFailureListener) listener).onFailure(task.getException()));
                }
                break;
            default:
                if (task.isCanceled()) {
                    executor.execute(((OnCanceledListener) listener)::onCanceled);
                }
        }
    }
}
