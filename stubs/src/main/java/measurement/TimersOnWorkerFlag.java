package measurement;

import a3.g0_2;

/** Stand-in for the analytics SDK's flag that hands due timers over to the worker. */
public final class TimersOnWorkerFlag {
    private static final g0_2 FLAG = new g0_2("timers_on_worker", false);

    public static boolean isEnabled() {
        return (Boolean) FLAG.a(null);
    }
}
