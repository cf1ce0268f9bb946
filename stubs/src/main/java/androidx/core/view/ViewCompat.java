package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for the AndroidX view compat helpers the app calls.
 */
public final class ViewCompat {
    /** Its weak per-view map. */
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();

    private ViewCompat() {
    }

    /** Sets the listener that receives the view's window insets. */
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
