package p4;

import android.content.Context;

import r3.FirebaseApp;

/**
 * Stand-in for Firebase Remote Config's instance: one per Firebase app (see RemoteConfig).
 */
public final class b_2 extends remoteconfig.RemoteConfig {
    private b_2(Context context) {
        super(context);
    }

    public static b_2 a() {
        FirebaseApp app = FirebaseApp.getInstance();
        return (b_2) app.get(b_2.class, () -> new b_2(app.context));
    }
}
