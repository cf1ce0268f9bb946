// Stand-in for the library's varargs hash helper (ObjectsCompat.hash).
package util;

import java.util.Arrays;

public final class Hashing {
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
