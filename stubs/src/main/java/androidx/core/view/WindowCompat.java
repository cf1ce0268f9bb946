package androidx.core.view;

import android.os.Build;
import android.view.Window;

/**
 * Stand-in for the AndroidX window helper the app calls: decor fitting through the platform's own
 * call.
 */
public final class WindowCompat {
    private WindowCompat() {
    }

    /** Whether the window's decor view fits the system windows (platform call on R and later). */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
