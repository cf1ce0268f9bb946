package measurement;

import time.DefaultClock;

/**
 * Stand-in for the analytics SDK's measurement container, under its long names; a3.o1_2 extends it,
 * creates the components and sets each field here together with its short twin.
 */
public class AppMeasurementContainer {
    public ReferrerClient referrerService;
    public AppLogger logger;
    public MeasurementConfig config;
    public DefaultClock clock;
    public MeasurementStore store;
    public AppIdentity appIdentity;
    public AppEventUploader eventUploader;

    /** Requires a created component. */
    public static void requireComponentInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Requires a component that the container's initialization has run on. */
    public static void requireInitialized(Object component) {
        requireComponentInitialized(component);
        if (!((Component) component).s) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void requireIdentityInitialized(Object component) {
        requireComponentInitialized(component);
    }
}
