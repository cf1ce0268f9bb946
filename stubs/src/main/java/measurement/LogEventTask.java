package measurement;

import android.os.Bundle;

/**
 * Stand-in for the measurement task that logs one event: origin (app when null), name and
 * parameters. The trailing flag has no effect here.
 */
public final class LogEventTask implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin == null ? "app" : origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(this);
    }
}
