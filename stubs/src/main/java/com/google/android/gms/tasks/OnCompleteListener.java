package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's listener run once a task completes in any way.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
