package a3;

import android.text.TextUtils;

/** Stand-in for the analytics SDK's consent diagnostics: kept (store O) only while analytics storage is granted. */
public class c2_2 {
    public final o1_2 a;

    public c2_2(o1_2 container) {
        a = container;
    }

    /** Whether diagnostics are stored. */
    public boolean c() {
        return !TextUtils.isEmpty(a.y.O.a());
    }

    /** Whether analytics storage is denied. */
    public boolean d() {
        return !a.y.r().l(a2_2.ANALYTICS_STORAGE);
    }
}
