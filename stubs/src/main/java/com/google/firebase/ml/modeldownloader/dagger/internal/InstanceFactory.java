package com.google.firebase.ml.modeldownloader.dagger.internal;

import app.lazy.InstanceProvider;
import app.lazy.Provider;

/**
 * Stand-in for the shaded Dagger instance factory: app.lazy.InstanceProvider.
 */
public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static Provider create(Object instance) {
        return new InstanceProvider(Preconditions.checkNotNull(instance));
    }
}
