package d3;

import java.util.ArrayDeque;

/**
 * Stand-in for the Tasks API's listener queue: listeners wait here until their task completes.
 */
public final class o_2 {
    private final ArrayDeque<n_2> waiting = new ArrayDeque<>();

    public synchronized void b(n_2 listener) {
        waiting.add(listener);
    }

    /** Hands every waiting listener, once, to the completed task. */
    public void a(tasks.Task task) {
        for (n_2 listener = poll(); listener != null; listener = poll()) {
            listener.a(task);
        }
    }

    private synchronized n_2 poll() {
        return waiting.poll();
    }
}
