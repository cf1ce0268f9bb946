package logging;

import android.util.Log;

/**
 * Logs formatted messages under the "tensorflow" tag.
 */
public final class Logger {
    public static final String TAG = "tensorflow";

    /**
     * Debug and above always log; verbose only where the tag is enabled.
     */
    public boolean isLoggable(int level) {
        return level >= Log.DEBUG || Log.isLoggable(TAG, level);
    }

    /**
     * Formats with the arguments; without arguments the text is taken as it is.
     */
    public String toMessage(String format, Object[] args) {
        return args.length > 0 ? String.format(format, args) : format;
    }

    public void info(String format, Object... args) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, toMessage(format, args));
        }
    }

    public void debug(String format, Object... args) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, toMessage(format, args));
        }
    }
}
