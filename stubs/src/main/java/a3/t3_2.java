package a3;

import measurement.Component;
import measurement.SessionManager;

/** Stand-in for the analytics SDK's session tracker; v is its session manager. */
public class t3_2 extends Component {
    public final SessionManager v;

    public t3_2(o1_2 owner) {
        super(owner);
        v = new SessionManager(owner);
    }
}
