package a3;

/** Stand-in for the analytics SDK's consent type; its bundle key is the lower-case name. */
public enum a2_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
