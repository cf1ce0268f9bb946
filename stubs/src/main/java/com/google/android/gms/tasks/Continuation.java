package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's continuation: gets the completed task and returns the task whose
 * outcome the chained task takes.
 */
public interface Continuation {
    Task then(Task task) throws Exception;
}
