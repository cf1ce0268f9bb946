package androidx.core.os;

import android.os.Build;

/**
 * Stand-in for the AndroidX SDK-level checks the code calls.
 */
public final class BuildCompat {
    private BuildCompat() {
    }

    /** True from Tiramisu (33), where receivers are registered with export flags. */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
