package com.google.firebase.ml.modeldownloader.internal;

import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.modeldownloader.CustomModel;

/**
 * Stand-in for the model downloader's records in SharedPreferences: the downloaded version of each
 * model and when its last download began.
 */
public final class SharedPreferencesUtil {
    private final SharedPreferences preferences;
    private final CustomModel.Factory modelFactory;

    SharedPreferencesUtil(FirebaseApp firebaseApp, CustomModel.Factory modelFactory) {
        this.preferences = firebaseApp.context.getSharedPreferences(
                "com.google.firebase.ml.modelDownloader." + firebaseApp.getPersistenceKey(), 0);
        this.modelFactory = modelFactory;
    }

    /** The downloaded model of name, or null. */
    public CustomModel getCustomModelDetails(String name) {
        String hash = preferences.getString(name + ".hash", null);
        return hash == null ? null : modelFactory.create(name, hash, preferences.getLong(name + ".size", 0L));
    }

    /**
     * Only the hash and size are recorded, whereas the library also records the model's local file
     * path with its details.
     */
    public void setLoadedCustomModelDetails(CustomModel model) {
        preferences.edit().putString(model.name + ".hash", model.modelHash)
                .putLong(model.name + ".size", model.size).apply();
    }

    public long getModelDownloadBeginTimeMs(String name) {
        return preferences.getLong(name + ".begin", 0L);
    }

    public void setModelDownloadBeginTimeMs(String name, long timeMs) {
        preferences.edit().putLong(name + ".begin", timeMs).apply();
    }
}
