package a3;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * Stand-in for the analytics SDK's DMA consent settings: source a and b, their stored form
 * "source;ad_user_data;dma_region;cps".
 */
public class s_2 {
    public final int a;
    public final String b;
    private final y1_2 adUserData;

    public s_2(EnumMap<a2_2, y1_2> values, int source, Boolean dmaRegion, String cps) {
        this(source, values.get(a2_2.AD_USER_DATA), dmaRegion, cps);
    }

    public s_2(int source, y1_2 adUserData, Boolean dmaRegion, String cps) {
        a = source;
        this.adUserData = adUserData == null ? y1_2.UNINITIALIZED : adUserData;
        b = source + ";" + this.adUserData + ";" + dmaRegion + ";" + cps;
    }

    /** Parses the stored form; null or unreadable gives unset settings of source 100. */
    public static s_2 f(String stored) {
        String[] parts = stored == null ? new String[0] : stored.split(";", -1);
        if (parts.length != 4) {
            return new s_2(100, null, null, null);
        }
        return new s_2(Integer.parseInt(parts[0]), y1_2.valueOf(parts[1]),
                "null".equals(parts[2]) ? null : Boolean.valueOf(parts[2]), "null".equals(parts[3]) ? null : parts[3]);
    }

    public static s_2 a(int source, Bundle bundle) {
        return new s_2(source, y1_2.a(bundle.getString("ad_user_data")), null, null);
    }

    /** The ad personalization consent of a bundle, null when absent. */
    public static Boolean d(Bundle bundle) {
        y1_2 value = y1_2.a(bundle.getString("ad_personalization"));
        return value == y1_2.UNINITIALIZED ? null : value == y1_2.GRANTED;
    }

    /** Whether ad user data consent is set. */
    public boolean e() {
        return adUserData != y1_2.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return b;
    }
}
