package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Remote Config's config cache: holds the latest container of its kind.
 */
public final class ConfigCacheClient {
    public volatile ConfigContainer cachedContainer;

    /** A task of the held container (null when none). */
    public TaskImpl get() {
        return Tasks.forResult(cachedContainer);
    }

    public TaskImpl put(ConfigContainer container) {
        cachedContainer = container;
        return Tasks.forResult(container);
    }

    /** The held value of key, or null. */
    public String getString(String key) {
        ConfigContainer container = cachedContainer;
        return container == null ? null : container.configsJson.optString(key, null);
    }
}
