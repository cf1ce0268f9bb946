package v5;

import android.os.Build;
import android.view.Window;

/**
 * Stand-in for the AndroidX window helpers the app calls: decor fitting through the platform's
 * own call, and the SDK check that picks the receiver-registration helper.
 */
public final class w_2 {
    private w_2() {
    }

    /** Whether the window's decor view fits the system windows (platform call on R and later). */
    public static void y(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }

    /** True from Tiramisu (33), where receivers are registered with export flags. */
    public static boolean s() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
