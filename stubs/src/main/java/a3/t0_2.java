package a3;

import measurement.LogChannel;

/** Stand-in for the analytics SDK's log channel under its short method names. */
public class t0_2 extends LogChannel {
    public t0_2(int level) {
        super(level);
    }

    public void a(String message) {
        log(message);
    }

    public void b(Object value, String message) {
        logValue(value, message);
    }

    public void c(Object first, String message, Object second) {
        logTwoValues(first, message, second);
    }
}
