// Stand-in for Play services' ResolveAccountResponse: account binder s, result t.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class c0_2 {
    public final IBinder s;
    public final l2.b_2 t;

    public c0_2(IBinder s, l2.b_2 t) {
        this.s = s;
        this.t = t;
    }
}
