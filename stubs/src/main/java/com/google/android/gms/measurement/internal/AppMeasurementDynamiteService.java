package com.google.android.gms.measurement.internal;

import a3.o1_2;

import measurement.AppInstanceIdReceiver;

/** Stand-in for the analytics SDK's in-app service entry point and its container. */
public class AppMeasurementDynamiteService {
    public o1_2 container;

    /** Hands the cached app instance id to the receiver (TaskRunner kind 19). */
    public static void deliverCachedAppInstanceId(AppMeasurementDynamiteService service, AppInstanceIdReceiver receiver) {
        o1_2 container = service.container;
        container.C.deliverAppInstanceId(container.G.x.get(), receiver);
    }
}
