package tasks;

/**
 * Stand-in for the Tasks API's task: the outcome side read by listeners. One thing with
 * com.google.android.gms.tasks.Task and d3.p_2, which extend it.
 */
public abstract class Task {
    /** Complete, not canceled and without a failure. */
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /** The result of a successful task. */
    public abstract Object getResult();

    /** The failure, or null. */
    public abstract Exception getException();
}
