// Stand-in for Play services' app-set ID store over a context; updateLastUsedTime marks the ID
// as used now.
package com.google.android.gms.appset.internal;

import android.content.Context;

public class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context a) {
        this.context = a;
    }

    public static void updateLastUsedTime(Context context) throws AppSetIdStorageException {
        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                .putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdStorageException("Failed to store the app set ID last used time.");
        }
    }
}
