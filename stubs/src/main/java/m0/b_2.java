package m0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the local broadcast manager of the application: records by receiver (b) and by
 * action (c); a sent intent reaches the matching receivers on the main thread.
 */
public final class b_2 {
    private static b_2 instance;
    public final Context a;
    public final HashMap<BroadcastReceiver, ArrayList<a_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<a_2>> c = new HashMap<>();

    private b_2(Context context) {
        this.a = context;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null || instance.a != context.getApplicationContext()) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    /** Sends intent to the registered receivers whose filter matches it; false when none does. */
    public boolean c(Intent intent) {
        ArrayList<a_2> matching = new ArrayList<>();
        synchronized (b) {
            ArrayList<a_2> records = c.get(intent.getAction());
            if (records != null) {
                for (a_2 record : records) {
                    if (record.a.match(a.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                        matching.add(record);
                    }
                }
            }
        }
        if (matching.isEmpty()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (a_2 record : matching) {
                if (!record.d) {
                    record.b.onReceive(a, intent);
                }
            }
        });
        return true;
    }
}
