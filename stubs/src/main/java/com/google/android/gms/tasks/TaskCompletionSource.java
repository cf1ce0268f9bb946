package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's task completion source: settles its task.
 */
public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setException(Exception e) {
        task.trySetException(e);
    }

    public void setResult(Object result) {
        task.trySetResult(result);
    }
}
