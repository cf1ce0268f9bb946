package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the analytics SDK's identity holder: the cached app instance id (a3.p2_2 extends it). */
public class AppIdentity extends Component {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();

    public AppIdentity(Object owner) {
        super(owner);
    }
}
