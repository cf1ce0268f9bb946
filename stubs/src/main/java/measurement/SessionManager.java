package measurement;

import a3.o1_2;

/** Stand-in for the analytics SDK's session manager: startSession() starts one (store I = now). */
public class SessionManager extends Component {
    public SessionManager(o1_2 owner) {
        super(owner);
    }

    public void l() {
        k();
    }

    public void startSession() {
        long now = System.currentTimeMillis();
        ((o1_2) r).y.I.b(now);
        ((o1_2) r).z.E.b(now, "Session started, id");
    }
}
