package a3;

import measurement.ConfigFlags;

/** Stand-in for the analytics SDK's flag constants under their short names. */
public class h0_2 extends ConfigFlags {
    /** Batches are handed to the measurement service. */
    public static final g0_2 S0 = new g0_2("service_batches", false);
    /** Trigger URIs are fetched. */
    public static final g0_2 X0 = new g0_2("trigger_uris", false);
    /** Only the GMP app id counts (the AdMob app id is ignored). */
    public static final g0_2 q1 = new g0_2("gmp_app_id_only", false);
    public static final g0_2 C = new g0_2("upload_delay_millis", 10000L);
    public static final g0_2 x0 = new g0_2("trigger_fetch_delay_seconds", 30);
}
