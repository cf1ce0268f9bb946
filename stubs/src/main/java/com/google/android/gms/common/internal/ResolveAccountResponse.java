// Stand-in for Play services' ResolveAccountResponse: account binder and result.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public final IBinder accountAccessorBinder;
    public final ConnectionResult connectionResult;

    public ResolveAccountResponse(IBinder s, ConnectionResult t) {
        this.accountAccessorBinder = s;
        this.connectionResult = t;
    }
}
