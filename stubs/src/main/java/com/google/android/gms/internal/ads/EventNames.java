package com.google.android.gms.internal.ads;

/** Stand-in for the SDK's event-name table: internal names c and their public names a, index by index. */
public final class EventNames {
    public static final String[] INTERNAL_NAMES = {"_cmp", "_s", "_e", "_f"};
    public static final String[] PUBLIC_NAMES = {"campaign_details", "session_start", "user_engagement", "first_open"};
}
