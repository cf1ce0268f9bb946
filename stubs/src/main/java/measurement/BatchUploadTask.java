package measurement;

import a3.j0_2;
import a3.o1_2;

/**
 * Stand-in for the analytics SDK's connection to the measurement service: the bound service under
 * both names (uploader, and u for a3.l3, which extends this), dropped after a minute unused.
 */
public class BatchUploadTask extends Component {
    public BatchUploader uploader;
    public j0_2 u;
    private final DelayedTask idleTimer;

    public BatchUploadTask(o1_2 owner) {
        super(owner);
        idleTimer = new DelayedTask(owner) {
            @Override
            public void onDue() {
                disconnect();
            }
        };
    }

    public void resetIdleTimer() {
        idleTimer.schedule(60000L);
    }

    /** Disconnects from the service. */
    public void disconnect() {
        uploader = null;
        u = null;
        ((o1_2) r).z.D.a("Disconnected from the measurement service");
    }
}
