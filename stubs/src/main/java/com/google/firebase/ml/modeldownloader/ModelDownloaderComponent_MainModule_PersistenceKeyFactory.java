package com.google.firebase.ml.modeldownloader;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.Preconditions;

import e5.a_2;

/**
 * Stand-in for the Dagger factory of the app's persistence key.
 */
public final class ModelDownloaderComponent_MainModule_PersistenceKeyFactory implements Factory<String> {
    private final a_2<FirebaseApp> firebaseAppProvider;

    private ModelDownloaderComponent_MainModule_PersistenceKeyFactory(a_2<FirebaseApp> firebaseAppProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNullFromProvides(firebaseAppProvider.get().getPersistenceKey());
    }

    public static ModelDownloaderComponent_MainModule_PersistenceKeyFactory create(a_2<FirebaseApp> firebaseAppProvider) {
        return new ModelDownloaderComponent_MainModule_PersistenceKeyFactory(firebaseAppProvider);
    }
}
