package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's success continuation: gets the result of a successful task and
 * returns the task whose outcome the chained task takes.
 */
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
