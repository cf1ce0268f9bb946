package com.google.android.gms.ads;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the ads SDK ad request.
 */
public final class AdRequest {

    /** Whether this device's id is among the configured test device ids. */
    public boolean isTestDevice(Context context) {
        RequestConfiguration configuration = MobileAds.requestConfiguration;
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return configuration != null && id != null && configuration.testDeviceIds.contains(id);
    }

    /** Builds a request. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
