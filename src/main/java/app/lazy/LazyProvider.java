/*
 * Wraps a provider so get caches the first value the delegate returns and serves it on later calls
 * without locking, using double-checked locking on a volatile field. The static of method returns
 * an existing LazyProvider unchanged instead of wrapping it twice.
 */
package app.lazy;

import inject.Lazy;

/**
 * A {@link Lazy} that memoizes the first value returned by the wrapped {@link Provider},
 * using double-checked locking.
 */
public final class LazyProvider implements Provider {
    /**
     * Sentinel for no value yet; it is a fresh object compared by identity, so any delegate
     * result, null included, counts as a real value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Lazy factory;
    public volatile Object value = UNINITIALIZED;

    public LazyProvider(Provider delegate) {
        this.factory = delegate;
    }

    public static Lazy of(Provider provider) {
        if ((Object) provider instanceof LazyProvider) {
            return provider;
        }
        return new LazyProvider(provider);
    }

    @Override
    public Object get() {
        // Reads the volatile field once into a local, so the fast path costs a single volatile
        // read.
        Object value = this.value;
        if (value == UNINITIALIZED) {
            synchronized (this) {
                value = this.value;
                // Checked again under the lock because another thread may have stored the value
                // while this one waited.
                if (value == UNINITIALIZED) {
                    value = factory.get();
                    Object currentValue = this.value;
                    // If the delegate called get on this same instance, the reentrant lock let
                    // that inner call store a value already. A different result is then an error,
                    // and an identical one is accepted.
                    if (currentValue != UNINITIALIZED && currentValue != value) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + currentValue
                                        + " & "
                                        + value
                                        + ". This is likely due to a "
                                        + "circular dependency.");
                    }
                    this.value = value;
                    // The delegate is dropped so it can be collected; later calls never reach it
                    // because value no longer holds the sentinel. If factory.get throws, value
                    // keeps the sentinel and the next call runs the delegate again.
                    factory = null;
                }
            }
        }
        return value;
    }
}
