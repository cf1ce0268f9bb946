package a3;

import measurement.Component;

/** Stand-in for the analytics SDK's session tracker; v is its session manager. */
public class t3_2 extends Component {
    public final t_2 v;

    public t3_2(o1_2 owner) {
        super(owner);
        v = new t_2(owner);
    }
}
