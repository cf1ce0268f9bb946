package s;

import android.content.Context;

/**
 * Stand-in for the AndroidX context helper that resolves a colour resource with the context's
 * theme.
 */
public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
