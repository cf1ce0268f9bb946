package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the analytics SDK's result receiver of a client call. */
public interface o0_2 {
    void N0(Bundle result) throws RemoteException;
}
