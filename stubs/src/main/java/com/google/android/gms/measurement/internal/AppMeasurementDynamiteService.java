package com.google.android.gms.measurement.internal;

import a3.o1_2;

import com.google.android.gms.internal.measurement.r0_2;

/** Stand-in for the analytics SDK's in-app service entry point; r is its container. */
public class AppMeasurementDynamiteService {
    public o1_2 r;

    /** Hands the cached app instance id to the receiver (TaskRunner kind 19). */
    public static void $r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(AppMeasurementDynamiteService service, r0_2 receiver) {
        o1_2 container = service.r;
        container.C.deliverAppInstanceId(container.G.x.get(), receiver);
    }
}
