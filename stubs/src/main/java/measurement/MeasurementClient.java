package measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics measurement client: runs its tasks and records and logs each
 * logged event (no upload).
 */
public final class MeasurementClient {
    public final String appId;
    public final List<LogEventTask> events = new ArrayList<>();

    public MeasurementClient(String appId) {
        this.appId = appId;
    }

    /** Runs a measurement task. */
    public void execute(Runnable task) {
        task.run();
    }

    /** Records an event and logs it with its parameters. */
    public synchronized void logEvent(LogEventTask event) {
        events.add(event);
        Bundle params = event.params;
        StringBuilder text = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(text.length() == 0 ? "" : ", ").append(key).append('=').append(params.get(key));
            }
        }
        Log.i("FA", appId + " logged event (" + event.origin + "): " + event.name + " {" + text + "}");
    }
}
