package a3;

/** Stand-in for the analytics SDK's consent value. */
public enum y1_2 {
    UNINITIALIZED,
    GRANTED,
    DENIED;

    /** "granted" / "denied" as found in a bundle; anything else is UNINITIALIZED. */
    public static y1_2 a(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }
}
