package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for the analytics SDK's initialization metadata: timestamp r, origin v, extras x. */
public class w0_2 {
    public long r;
    public String v;
    public Bundle x;
}
