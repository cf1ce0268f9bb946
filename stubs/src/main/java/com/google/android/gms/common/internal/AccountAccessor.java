// Stand-in for Play services' AccountAccessor.
package com.google.android.gms.common.internal;

public class AccountAccessor {
    public static int r;
}
