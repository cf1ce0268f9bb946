package measurement;

/** Stand-in for the analytics SDK's service binder stub: the service it calls into (a3.v1_2 extends it). */
public class MeasurementServiceStub {
    public final MeasurementService service;

    public MeasurementServiceStub(MeasurementService service) {
        this.service = service;
    }
}
