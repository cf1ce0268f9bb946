package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/**
 * Stand-in for Remote Config's settings job (kind 0, the only one): gives the fetch handler of
 * remoteConfig the configSettings.
 */
public final class SetConfigSettingsCallable implements Callable<Object> {
    public final int kind;
    public final Object remoteConfig;
    public final Object configSettings;

    public SetConfigSettingsCallable(int kind, Object a, Object b) {
        this.kind = kind;
        this.remoteConfig = a;
        this.configSettings = b;
    }

    @Override
    public Object call() {
        ((FirebaseRemoteConfig) remoteConfig).fetchHandler.configSettings = (FirebaseRemoteConfigSettings) configSettings;
        return null;
    }
}
