package d0;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the AndroidX window insets controller compat, base variant (before API 23):
 * {@link #j()} asks for light status bars (not possible here), {@link #l()} shows the status
 * bar. The view (for the soft keyboard) is not needed by these calls.
 */
public class i1_2 {
    public final Window window;

    public i1_2(Window window, View view) {
        this.window = window;
    }

    /** Dark status bar icons over a light status bar. */
    public void j() {
    }

    /** Shows the status bar by leaving fullscreen. */
    public void l() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
