// Stand-in for WorkManager's Logger: one shared logger over android.util.Log.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger SHARED = new Logger();

    public static Logger get() {
        return SHARED;
    }

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** Debug. */
    public void debug(String tag, String message) {
        // Always logs, unlike WorkManager, whose default logger drops debug messages.
        Log.d(tag, message);
    }

    /** Error. */
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Info. */
    public void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }
}
