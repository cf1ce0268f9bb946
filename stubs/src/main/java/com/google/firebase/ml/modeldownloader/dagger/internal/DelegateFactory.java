package com.google.firebase.ml.modeldownloader.dagger.internal;

import e5.a_2;

/**
 * Stand-in for the shaded Dagger placeholder of a provider in a dependency cycle: get() hands on
 * to the delegate set later.
 */
public final class DelegateFactory<T> implements Factory<T> {
    private a_2<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("Delegate not set");
        }
        return delegate.get();
    }

    public static <T> void setDelegate(a_2<T> delegateFactory, a_2<T> delegate) {
        DelegateFactory<T> factory = (DelegateFactory<T>) delegateFactory;
        if (factory.delegate != null) {
            throw new IllegalStateException("Delegate already set");
        }
        factory.delegate = Preconditions.checkNotNull(delegate);
    }
}
