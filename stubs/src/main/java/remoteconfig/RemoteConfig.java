package remoteconfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import q4.c_2;
import q4.e_2;
import q4.g_2;
import r3.FirebaseApp;

/**
 * Stand-in for Firebase Remote Config: defaults (f), the fetch from the template server (g),
 * activation into d, and reads. One object with p4.b_2, which extends it.
 */
public abstract class RemoteConfig {
    public final Context a;
    public final Executor c = FirebaseApp.BACKGROUND;
    public final c_2 d = new c_2();
    public final c_2 f = new c_2();
    public final g_2 g = new g_2(c);

    protected RemoteConfig(Context context) {
        this.a = context;
    }

    public static RemoteConfig getInstance() {
        return p4.b_2.a();
    }

    /** Makes the last fetched config the active one; the task's result tells whether it changed. */
    public final Task activate() {
        return q4_2.c(() -> {
            e_2 fetched = g.e.a;
            if (fetched == null || fetched == d.a) {
                return false;
            }
            d.e(fetched);
            return true;
        }, c);
    }

    /** The activated value of key, else its default, else "". */
    public final String getString(String key) {
        String value = d.c(key);
        if (value == null) {
            value = f.c(key);
        }
        return value == null ? "" : value;
    }
}
