package a3;

import measurement.MeasurementServiceStub;

/** Stand-in for the analytics SDK's service binder stub under its short name: r is the service. */
public class v1_2 extends MeasurementServiceStub {
    public final i4_2 r;

    public v1_2(i4_2 service) {
        super(service);
        r = service;
    }
}
