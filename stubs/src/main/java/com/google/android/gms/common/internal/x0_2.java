// Stand-in for Play services' IAccountAccessor proxy over a remote binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class x0_2 implements m_2 {
    public final IBinder remote;

    public x0_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
