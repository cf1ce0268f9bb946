package com.google.android.gms.internal.ads;

/** Stand-in for the SDK's name-mapping helper. */
public final class NameMapper {
    /** The entry of to at name's index in from, null when name is not in from. */
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
