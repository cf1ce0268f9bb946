package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's listener run with the failure of a failed task.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
