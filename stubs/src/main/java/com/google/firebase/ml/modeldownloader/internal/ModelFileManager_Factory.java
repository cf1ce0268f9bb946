package com.google.firebase.ml.modeldownloader.internal;

import android.content.Context;

import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;

import e5.a_2;

/**
 * Stand-in for the Dagger factory of ModelFileManager.
 */
public final class ModelFileManager_Factory implements Factory<ModelFileManager> {
    private final a_2<Context> contextProvider;
    private final a_2<String> persistenceKeyProvider;
    private final a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider;

    private ModelFileManager_Factory(a_2<Context> contextProvider, a_2<String> persistenceKeyProvider,
            a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        this.contextProvider = contextProvider;
        this.persistenceKeyProvider = persistenceKeyProvider;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    }

    @Override
    public ModelFileManager get() {
        return new ModelFileManager(contextProvider.get(), persistenceKeyProvider.get(), sharedPreferencesUtilProvider.get());
    }

    public static ModelFileManager_Factory create(a_2<Context> contextProvider, a_2<String> persistenceKeyProvider,
            a_2<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
        return new ModelFileManager_Factory(contextProvider, persistenceKeyProvider, sharedPreferencesUtilProvider);
    }
}
