package r3;

import common.Preconditions;

/** Stand-in for the GMS argument checks under their short names. */
public class b_2 extends Preconditions {
    public static <T> T j(T reference) {
        return checkNotNull(reference);
    }

    public static void n(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
