package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config: defaults, the fetch from the template server
 * (fetchHandler), activation, and reads; one instance per Firebase app.
 */
public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = FirebaseApp.BACKGROUND;
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(executor);

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        return (FirebaseRemoteConfig) app.get(FirebaseRemoteConfig.class, () -> new FirebaseRemoteConfig(app.context));
    }

    /** Makes the last fetched config the active one; the task's result tells whether it changed. */
    public final Task activate() {
        return Tasks.call(executor, () -> {
            ConfigContainer fetched = fetchHandler.fetchedConfigsCache.cachedContainer;
            if (fetched == null || fetched == activatedConfigsCache.cachedContainer) {
                return false;
            }
            activatedConfigsCache.put(fetched);
            return true;
        });
    }

    /** The activated value of key, else its default, else "". */
    public final String getString(String key) {
        String value = activatedConfigsCache.getString(key);
        if (value == null) {
            value = defaultConfigsCache.getString(key);
        }
        return value == null ? "" : value;
    }
}
