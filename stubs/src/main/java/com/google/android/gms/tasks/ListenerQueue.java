package com.google.android.gms.tasks;

import java.util.ArrayDeque;

/**
 * Stand-in for the Tasks API's listener queue: listeners wait here until their task completes.
 */
public final class ListenerQueue {
    private final ArrayDeque<QueuedListener> waiting = new ArrayDeque<>();

    public synchronized void add(QueuedListener listener) {
        waiting.add(listener);
    }

    /** Hands every waiting listener, once, to the completed task. */
    public void flush(Task task) {
        for (QueuedListener listener = poll(); listener != null; listener = poll()) {
            listener.dispatch(task);
        }
    }

    private synchronized QueuedListener poll() {
        return waiting.poll();
    }
}
