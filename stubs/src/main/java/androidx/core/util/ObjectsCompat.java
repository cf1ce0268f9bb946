// Stand-in for the library's varargs hash helper (ObjectsCompat.hash).
package androidx.core.util;

import java.util.Arrays;

public final class ObjectsCompat {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
