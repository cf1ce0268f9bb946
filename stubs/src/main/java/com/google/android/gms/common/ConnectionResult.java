// Stand-in for Play services' ConnectionResult: its status code (0 success) and resolution.
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
    public final int statusCode;
    public final PendingIntent resolution;

    public ConnectionResult(int s) {
        this(s, null);
    }

    public ConnectionResult(int s, PendingIntent t) {
        this.statusCode = s;
        this.resolution = t;
    }

    @Override
    public String toString() {
        // Prints the numeric code; Play services prints its name.
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }
}
