package tasks;

/**
 * Stand-in for the Tasks API's continuation: gets the completed task and returns the task whose
 * outcome the chained task takes.
 */
public interface Continuation {
    com.google.android.gms.tasks.Task then(Task task) throws Exception;
}
