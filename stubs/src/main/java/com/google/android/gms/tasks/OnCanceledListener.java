package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's listener run when a task is canceled.
 */
public interface OnCanceledListener {
    void onCanceled();
}
