package a3;

import measurement.Component;

/** Stand-in for the analytics SDK's upload tracking: n() is the upload path (2 = through the service). */
public class v2_2 extends Component {
    public v2_2(o1_2 owner) {
        super(owner);
    }

    /** Start-up. */
    public void m() {
        ((o1_2) r).U++;
    }

    public int n() {
        return p4_2.h0(((o1_2) r).r) ? 2 : 1;
    }

    /** Schedules the next upload; there is no upload server here, so it is logged. */
    public void o(Long delayMillis) {
        ((o1_2) r).z.E.b(delayMillis, "Upload scheduled in ms");
    }
}
