package common;

/** Stand-in for the GMS argument checks (r3.b_2 extends it with the short names). */
public class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
