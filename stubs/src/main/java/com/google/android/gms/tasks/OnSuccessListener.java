package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's listener run with the result of a successful task.
 */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
