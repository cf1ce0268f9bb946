package a3;

import measurement.Component;

/** Stand-in for the analytics SDK's event batcher component (nothing to batch here). */
public class q0_2 extends Component {
    public q0_2(o1_2 owner) {
        super(owner);
    }
}
