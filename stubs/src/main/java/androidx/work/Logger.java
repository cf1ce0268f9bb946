// Stand-in for WorkManager's Logger (the first commit also calls it androidx.work.p_2): one shared logger over android.util.Log.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger SHARED = new Logger();

    public static Logger c() {
        return SHARED;
    }

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** Debug. */
    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    /** Error. */
    public void b(String tag, String message) {
        Log.e(tag, message);
    }

    public void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Info. */
    public void d(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }
}
