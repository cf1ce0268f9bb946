// Stand-in for AppCompat's ActivityRecreator: ActivityThread.performStopActivity with and without a reason.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static final Method performStopActivity3ParamsMethod = find(IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2ParamsMethod = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... params) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }

    // Its lifecycle callbacks; currentlyRecreatingToken is the current activity.
    public static class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingToken;

        /**
         * Every callback is empty in this stub, so nothing tracks the recreated activity, unlike
         * AndroidX, whose callbacks watch its start, pause and destroy to queue a stop.
         */
        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
