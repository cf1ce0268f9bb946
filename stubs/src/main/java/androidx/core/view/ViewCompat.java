package androidx.core.view;

import android.view.View;

/**
 * Stand-in for the AndroidX view compat helpers the app calls.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** Sets the listener that receives the view's window insets. */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
