package r3;

import android.content.Context;

/**
 * Stand-in for the Firebase app's options (see FirebaseOptions).
 */
public final class j_2 extends FirebaseOptions {
    public j_2(Context context) {
        super(context);
    }
}
