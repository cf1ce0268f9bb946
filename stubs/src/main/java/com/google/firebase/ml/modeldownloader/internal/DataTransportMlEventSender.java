package com.google.firebase.ml.modeldownloader.internal;

import android.util.Log;

import i4.Dependency;

/**
 * Stand-in for the model downloader's event transport: writes each event to the log.
 */
public final class DataTransportMlEventSender {
    DataTransportMlEventSender(Dependency transportFactory) {
    }

    public void sendEvent(FirebaseMlLogEvent event) {
        Log.i("FirebaseMlLogger", event.toString());
    }
}
