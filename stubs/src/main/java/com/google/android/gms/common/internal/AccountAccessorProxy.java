// Stand-in for Play services' IAccountAccessor proxy over a remote binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class AccountAccessorProxy implements IAccountAccessor {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
