package m0;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Stand-in for the local broadcast manager's record: filter a, receiver b, d set once it is
 * unregistered.
 */
public final class a_2 {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    public boolean d;

    public a_2(BroadcastReceiver receiver, IntentFilter filter) {
        this.a = filter;
        this.b = receiver;
    }
}
