package measurement;

import a3.o1_2;
import a3.q4_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import time.DefaultClock;

/**
 * Stand-in for the analytics SDK's measurement service: keeps the processed events, user
 * properties and conditional properties in memory and the upload queue in storage (a3.i4_2
 * extends it).
 */
public abstract class MeasurementService {
    public final o1_2 container;
    public final MeasurementStorage storage;
    public final HashMap<String, BackoffTracker> backoffTrackers = new HashMap<>();
    public final RemoteConfig remoteConfig = new RemoteConfig();
    public final EventTransformer transformer = new EventTransformer();
    public final List<EventParcel> events = new ArrayList<>();
    public final HashMap<String, Object> userProperties = new HashMap<>();
    public final HashMap<String, ConditionalProperty> conditionalProperties = new HashMap<>();

    public MeasurementService(o1_2 container) {
        this.container = container;
        storage = container.q();
    }

    public static void ensureInitialized(Object component) {
        AppMeasurementContainer.requireComponentInitialized(component);
    }

    /** The request of an app this service measures, null for any other package. */
    public abstract q4_2 x(String packageName);

    /**
     * Empty here, so calls from any thread pass.
     */
    public void checkWorkerThread() {
    }

    public MeasurementConfig getConfig() {
        return container.x;
    }

    public AppLogger getLogger() {
        return container.z;
    }

    public DefaultClock getClock() {
        return container.E;
    }

    /**
     * Only appends to the in-memory list and logs; nothing is written to storage or uploaded.
     */
    public void processEvent(EventParcel event, UploadRequest request) {
        events.add(event);
        getLogger().verbose.logTwoValues(request.appId, "Logging event. appId, event", event);
    }

    public void processEventForPackage(EventParcel event, String packageName) {
        UploadRequest request = x(packageName);
        if (request == null) {
            getLogger().warning.logValue(packageName, "No app data available; dropping event for package");
            return;
        }
        processEvent(event, request);
    }

    /**
     * The request is ignored here, so properties are keyed by name alone, shared by every app.
     */
    public void setUserProperty(PropertyEntry property, UploadRequest request) {
        userProperties.put(property.name, property.getValue());
    }

    public void removeUserProperty(String name, UploadRequest request) {
        userProperties.remove(name);
    }

    public void setConditionalProperty(ConditionalProperty property, UploadRequest request) {
        conditionalProperties.put(property.userProperty.name, property);
    }

    public void removeConditionalProperty(ConditionalProperty property, UploadRequest request) {
        conditionalProperties.remove(property.userProperty.name);
    }

    /** There is no upload server here: the trigger is only logged. */
    public void triggerUpload(String appId) {
        getLogger().verbose.logValue(appId, "Upload triggered for");
    }
}
