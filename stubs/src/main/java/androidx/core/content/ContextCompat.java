package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Stand-in for the AndroidX context helpers the code calls: a colour resource resolved with the
 * context's theme, the helpers' lock object, and receiver registration by SDK level.
 */
public final class ContextCompat {
    public static final Object sLock = new Object();

    private ContextCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /** Receiver registration of SDK 26 and later (flags passed through). */
    public static class Api26Impl {
        public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
            return context.registerReceiver(receiver, filter, permission, scheduler, flags);
        }
    }

    /** Receiver registration of SDK 33 and later: the same call as Api26Impl's. */
    public static class Api33Impl extends Api26Impl {
    }
}
