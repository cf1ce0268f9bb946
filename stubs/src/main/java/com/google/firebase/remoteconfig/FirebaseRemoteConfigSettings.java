package com.google.firebase.remoteconfig;

/**
 * Stand-in for Remote Config's settings and their builder: the fetch timeout and the minimum fetch
 * interval, both in seconds.
 */
public final class FirebaseRemoteConfigSettings {
    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds = 43200L;

    public FirebaseRemoteConfigSettings(int fetchTimeoutSeconds) {
        this.fetchTimeoutInSeconds = fetchTimeoutSeconds;
    }

    public FirebaseRemoteConfigSettings(FirebaseRemoteConfigSettings builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
