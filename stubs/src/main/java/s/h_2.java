package s;

/** Stand-in for the AndroidX context helper's lock object. */
public final class h_2 {
    public static final Object a = new Object();
}
