package com.google.firebase.ml.modeldownloader;

import com.google.firebase.ml.modeldownloader.dagger.internal.InstanceFactory;

import app.lazy.Provider;

/**
 * Stand-in for the Dagger implementation of CustomModel.Factory over CustomModel_Factory.
 */
public final class CustomModel_Factory_Impl implements CustomModel.Factory {
    private final CustomModel_Factory delegateFactory;

    private CustomModel_Factory_Impl(CustomModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CustomModel create(String name, String modelHash, long size) {
        return delegateFactory.get(name, modelHash, size);
    }

    public static Provider<CustomModel.Factory> create(CustomModel_Factory delegateFactory) {
        return InstanceFactory.create(new CustomModel_Factory_Impl(delegateFactory));
    }
}
