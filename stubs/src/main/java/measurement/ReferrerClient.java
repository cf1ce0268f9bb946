package measurement;

/** Stand-in for the analytics SDK's install-referrer client component. */
public class ReferrerClient extends Component {
    public final AppMeasurementContainer container;

    public ReferrerClient(AppMeasurementContainer container) {
        super(container);
        this.container = container;
    }
}
