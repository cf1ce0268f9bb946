package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import ipc.RemoteProxy;

/** Stand-in for the install-referrer service proxy. */
public class z_2 extends RemoteProxy implements b0_2 {
    public z_2(IBinder remote) {
        super(remote, "IInstallReferrerService");
    }
}
