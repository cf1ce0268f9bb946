package com.google.firebase.ml.modeldownloader.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.ml.modeldownloader.CustomModel;
import com.google.firebase.ml.modeldownloader.dagger.internal.Factory;

import e5.a_2;

/**
 * Stand-in for the Dagger factory of SharedPreferencesUtil.
 */
public final class SharedPreferencesUtil_Factory implements Factory<SharedPreferencesUtil> {
    private final a_2<FirebaseApp> firebaseAppProvider;
    private final a_2<CustomModel.Factory> modelFactoryProvider;

    private SharedPreferencesUtil_Factory(a_2<FirebaseApp> firebaseAppProvider,
            a_2<CustomModel.Factory> modelFactoryProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.modelFactoryProvider = modelFactoryProvider;
    }

    @Override
    public SharedPreferencesUtil get() {
        return new SharedPreferencesUtil(firebaseAppProvider.get(), modelFactoryProvider.get());
    }

    public static SharedPreferencesUtil_Factory create(a_2<FirebaseApp> firebaseAppProvider,
            a_2<CustomModel.Factory> modelFactoryProvider) {
        return new SharedPreferencesUtil_Factory(firebaseAppProvider, modelFactoryProvider);
    }
}
