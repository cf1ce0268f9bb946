package a3;

import measurement.Component;

/** Stand-in for the analytics SDK's session manager: u() starts a session (store I = now). */
public class t_2 extends Component {
    public t_2(o1_2 owner) {
        super(owner);
    }

    public void l() {
        k();
    }

    public void u() {
        long now = System.currentTimeMillis();
        ((o1_2) r).y.I.b(now);
        ((o1_2) r).z.E.b(now, "Session started, id");
    }
}
