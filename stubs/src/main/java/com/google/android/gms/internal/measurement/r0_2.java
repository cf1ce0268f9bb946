package com.google.android.gms.internal.measurement;

/** Stand-in for the analytics SDK's receiver of the dynamite service's app-instance-id call. */
public interface r0_2 extends o0_2 {
}
