package measurement;

import a3.b2_2;

/** Stand-in for the analytics SDK's preference store under its long names (a3.d1_2 holds the rest). */
public abstract class MeasurementStore extends Component {
    public y0.b_2 appInstanceId;

    public MeasurementStore(Object owner) {
        super(owner);
    }

    public abstract b2_2 getConsent();
}
