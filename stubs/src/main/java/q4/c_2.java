package q4;

import com.google.android.gms.internal.measurement.q4_2;

import d3.p_2;

/**
 * Stand-in for Remote Config's config cache: holds the latest container of its kind.
 */
public final class c_2 {
    public volatile e_2 a;

    /** A task of the held container (null when none). */
    public p_2 b() {
        return q4_2.g(a);
    }

    public p_2 e(e_2 container) {
        a = container;
        return q4_2.g(container);
    }

    /** The held value of key, or null. */
    public String c(String key) {
        e_2 container = a;
        return container == null ? null : container.a.optString(key, null);
    }
}
