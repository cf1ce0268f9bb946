package com.google.firebase.analytics;

import android.content.Context;

import measurement.MeasurementClient;

/**
 * Stand-in for the Firebase analytics client: one per process, handing events to its
 * measurement client {@code a}.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final MeasurementClient client;

    public FirebaseAnalytics(MeasurementClient a) {
        this.client = a;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new MeasurementClient(context.getApplicationContext().getPackageName()));
        }
        return instance;
    }
}
