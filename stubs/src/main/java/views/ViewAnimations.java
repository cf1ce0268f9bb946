// Stand-in for AndroidX's ViewCompat animation helper.
package views;

import android.view.View;

public final class ViewAnimations {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
