package a3;

import measurement.AppLogger;

/** Stand-in for the analytics SDK's logger under its short channel names (the same channels as AppLogger's). */
public class v0_2 extends AppLogger {
    public final t0_2 w = warning;
    public final t0_2 z = serviceWarning;
    public final t0_2 B = debug;
    public final t0_2 C = info;
    public final t0_2 D = debug;
    public final t0_2 E = verbose;
}
