package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the local broadcast manager of the application: records by receiver (mReceivers)
 * and by action (mActions); a sent intent reaches the matching receivers on the main thread.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    public final Context mAppContext;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();

    private LocalBroadcastManager(Context context) {
        this.mAppContext = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null || instance.mAppContext != context.getApplicationContext()) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Sends intent to the registered receivers whose filter matches it; false when none does. */
    public boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> matching = new ArrayList<>();
        synchronized (mReceivers) {
            ArrayList<ReceiverRecord> records = mActions.get(intent.getAction());
            if (records != null) {
                for (ReceiverRecord record : records) {
                    if (record.filter.match(mAppContext.getContentResolver(), intent, false, "LocalBroadcastManager") >= 0) {
                        matching.add(record);
                    }
                }
            }
        }
        if (matching.isEmpty()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ReceiverRecord record : matching) {
                if (!record.dead) {
                    record.receiver.onReceive(mAppContext, intent);
                }
            }
        });
        return true;
    }

    /** A registration: its filter and receiver; dead is set once it is unregistered. */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;

        public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
