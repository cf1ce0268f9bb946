package com.google.android.gms.common.wrappers;

import android.content.Context;

/** Stand-in for the GMS package-manager wrapper. */
public final class PackageManagerWrapper {
    private final Context context;

    private PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper of(Context context) {
        return new PackageManagerWrapper(context);
    }

    /** Whether the app runs as an instant app. */
    public boolean isCallerInstantApp() {
        return context.getPackageManager().isInstantApp();
    }
}
