package tasks;

/**
 * Stand-in for the Tasks API's success continuation: gets the result of a successful task and
 * returns the task whose outcome the chained task takes.
 */
public interface SuccessContinuation {
    com.google.android.gms.tasks.Task then(Object result) throws Exception;
}
