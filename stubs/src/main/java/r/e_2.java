// Stand-in for AppCompat's ActivityRecreator: ActivityThread.performStopActivity with (d) and without (e) a reason.
package r;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class e_2 {
    public static final Method d = find(IBinder.class, boolean.class, String.class);
    public static final Method e = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... params) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
