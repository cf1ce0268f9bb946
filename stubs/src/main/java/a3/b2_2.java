package a3;

import android.os.Bundle;

import java.util.EnumMap;

import measurement.ConsentType;

/** Stand-in for the analytics SDK's consent settings: a value per consent type and the source b. */
public class b2_2 {
    public final EnumMap<a2_2, y1_2> a;
    public final int b;

    public b2_2(int source) {
        this(new EnumMap<>(a2_2.class), source);
    }

    public b2_2(EnumMap<a2_2, y1_2> values, int source) {
        a = values;
        b = source;
    }

    /** Storage consents found in a bundle. */
    public static b2_2 e(int source, Bundle bundle) {
        EnumMap<a2_2, y1_2> values = new EnumMap<>(a2_2.class);
        for (a2_2 type : new a2_2[]{a2_2.AD_STORAGE, a2_2.ANALYTICS_STORAGE}) {
            values.put(type, y1_2.a(bundle.getString(type.name().toLowerCase())));
        }
        return new b2_2(values, source);
    }

    /** Whether any consent is set. */
    public boolean n() {
        for (y1_2 value : a.values()) {
            if (value != y1_2.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** Granted unless explicitly denied. */
    public boolean l(a2_2 type) {
        return a.get(type) != y1_2.DENIED;
    }

    public boolean isGranted(ConsentType type) {
        return l(a2_2.valueOf(type.name()));
    }

    /** Whether a setting from source may replace one from stored (lower sources take precedence). */
    public static boolean m(int source, int stored) {
        return source <= stored;
    }

    @Override
    public String toString() {
        return "source=" + b + " " + a;
    }
}
