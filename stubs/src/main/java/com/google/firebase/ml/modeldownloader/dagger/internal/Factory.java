package com.google.firebase.ml.modeldownloader.dagger.internal;

/**
 * Stand-in for the shaded Dagger factory: a provider Dagger generated.
 */
public interface Factory<T> extends app.lazy.Provider<T> {
}
