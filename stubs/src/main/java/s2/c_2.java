package s2;

import android.content.Context;

/** Stand-in for the GMS package-manager wrapper. */
public final class c_2 {
    private final Context context;

    private c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Whether the app runs as an instant app. */
    public boolean f() {
        return context.getPackageManager().isInstantApp();
    }
}
