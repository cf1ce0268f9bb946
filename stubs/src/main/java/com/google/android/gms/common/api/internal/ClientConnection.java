// Stand-in for Play services' per-API connection entry: it records a failed connection.
package com.google.android.gms.common.api.internal;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public class ClientConnection {
    public ConnectionResult failure;

    public void onConnectionFailed(ConnectionResult result, Exception error) {
        Log.w("GoogleApiManager", "Connection failed: " + result, error);
        failure = result;
    }
}
