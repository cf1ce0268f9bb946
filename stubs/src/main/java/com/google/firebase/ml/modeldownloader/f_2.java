package com.google.firebase.ml.modeldownloader;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the model downloader's Dagger module: the app's package name and version code.
 */
final class f_2 {
    private f_2() {
    }

    static String a(Context context) {
        return context.getPackageName();
    }

    /** The version code of package, or null when it is not installed. */
    static String b(Context context, String packageName) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
