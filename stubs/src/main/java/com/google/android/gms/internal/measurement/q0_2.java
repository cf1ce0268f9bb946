package com.google.android.gms.internal.measurement;

/** Stand-in for the event-editing engine's error. */
public class q0_2 extends Exception {
    public q0_2(String message) {
        super(message);
    }
}
