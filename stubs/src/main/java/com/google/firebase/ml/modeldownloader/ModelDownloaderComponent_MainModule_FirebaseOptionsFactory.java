package com.google.firebase.ml.modeldownloader;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;
import com.google.firebase.ml.modeldownloader.dagger.internal.Preconditions;

import e5.a_2;

/**
 * Stand-in for the Dagger factory of the app's options.
 */
public final class ModelDownloaderComponent_MainModule_FirebaseOptionsFactory implements Factory<FirebaseOptions> {
    private final a_2<FirebaseApp> firebaseAppProvider;

    private ModelDownloaderComponent_MainModule_FirebaseOptionsFactory(a_2<FirebaseApp> firebaseAppProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
    }

    @Override
    public FirebaseOptions get() {
        return firebaseOptions(firebaseAppProvider.get());
    }

    public static ModelDownloaderComponent_MainModule_FirebaseOptionsFactory create(a_2<FirebaseApp> firebaseAppProvider) {
        return new ModelDownloaderComponent_MainModule_FirebaseOptionsFactory(firebaseAppProvider);
    }

    public static FirebaseOptions firebaseOptions(FirebaseApp firebaseApp) {
        return Preconditions.checkNotNullFromProvides(firebaseApp.options);
    }
}
