// Stand-in for the Play services Objects helper: f is a null-safe equality check.
package com.google.android.gms.internal.measurement;

import java.util.Objects;

public final class s5_2 {
    public static boolean f(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
