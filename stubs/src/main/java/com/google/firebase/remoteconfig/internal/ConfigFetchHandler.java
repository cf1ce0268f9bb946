package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Stand-in for Remote Config's fetch handler: settings, executor, the fetched configs and
 * the custom request headers (see ConfigFetchContinuation for the fetch).
 */
public final class ConfigFetchHandler {
    public FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(60);
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final HashMap<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Executor executor) {
        this.executor = executor;
    }
}
