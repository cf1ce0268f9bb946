package measurement;

import com.google.android.gms.internal.measurement.e0_2;

import java.util.HashMap;

/** Stand-in for the analytics SDK's per-app remote config: the loaded event-editing engines by app id. */
public class RemoteConfig {
    public final HashMap<String, e0_2> eesCache = new HashMap<>();

    public boolean hasEesConfig(String appId) {
        return eesCache.containsKey(appId);
    }
}
