package a3;

import measurement.MeasurementService;

/** Stand-in for the analytics SDK's measurement service under its short names. */
public class i4_2 extends MeasurementService {
    public i4_2(o1_2 container) {
        super(container);
    }

    public void j() {
        checkWorkerThread();
    }

    @Override
    public q4_2 x(String packageName) {
        return packageName.equals(container.r.getPackageName()) ? container.t().w(false) : null;
    }

    public void N(f_2 property, q4_2 request) {
        removeConditionalProperty(property, request);
    }

    public void S(f_2 property, q4_2 request) {
        setConditionalProperty(property, request);
    }
}
