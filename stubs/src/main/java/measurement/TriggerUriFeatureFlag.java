package measurement;

import a3.g0_2;

/** Stand-in for the analytics SDK's trigger-URI feature flag. */
public final class TriggerUriFeatureFlag {
    private static final g0_2 FLAG = new g0_2("trigger_uri_feature", false);

    public static boolean isEnabled() {
        return (Boolean) FLAG.a(null);
    }
}
