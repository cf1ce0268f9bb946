// Stand-in for Play services' AccountAccessor.
package com.google.android.gms.common.internal;

public class a_2 {
    public static int r;
}
