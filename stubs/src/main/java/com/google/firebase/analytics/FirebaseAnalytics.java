package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

/**
 * Stand-in for the Firebase analytics client: one per process, handing events to its
 * measurement client {@code a}.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final m1_2 a;

    public FirebaseAnalytics(m1_2 a) {
        this.a = a;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new m1_2(context.getApplicationContext().getPackageName()));
        }
        return instance;
    }
}
