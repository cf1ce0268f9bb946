package com.google.android.gms.internal.measurement;

/** Stand-in for the install-referrer service interface; z_2 is its proxy. */
public interface b0_2 {
}
