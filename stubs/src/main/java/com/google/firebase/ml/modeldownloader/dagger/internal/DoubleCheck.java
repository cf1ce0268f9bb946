package com.google.firebase.ml.modeldownloader.dagger.internal;

import app.lazy.LazyProvider;
import app.lazy.Provider;

/**
 * Stand-in for the shaded Dagger scoping: app.lazy.LazyProvider keeps the first value.
 */
public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static Provider provider(Provider delegate) {
        return (Provider) LazyProvider.of(delegate);
    }
}
