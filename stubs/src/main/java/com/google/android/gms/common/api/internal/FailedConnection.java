// Stand-in for Play services' failed-connection record: client id and result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class FailedConnection {
    public final int clientId;
    public final ConnectionResult connectionResult;

    public FailedConnection(int a, ConnectionResult b) {
        this.clientId = a;
        this.connectionResult = b;
    }
}
