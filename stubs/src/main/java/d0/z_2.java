package d0;

import android.view.View;

/**
 * Stand-in for the AndroidX view compat helpers the app calls.
 */
public final class z_2 {
    private z_2() {
    }

    /** Sets the listener that receives the view's window insets. */
    public static void u(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
