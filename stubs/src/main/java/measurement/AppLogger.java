package measurement;

import a3.t0_2;

import android.util.Log;

/** Stand-in for the analytics SDK's logger: one channel per level (a3.v0_2 adds the short names). */
public class AppLogger {
    public final t0_2 warning = new t0_2(Log.WARN);
    public final t0_2 serviceWarning = new t0_2(Log.WARN);
    public final t0_2 info = new t0_2(Log.INFO);
    public final t0_2 debug = new t0_2(Log.DEBUG);
    public final t0_2 verbose = new t0_2(Log.VERBOSE);
}
