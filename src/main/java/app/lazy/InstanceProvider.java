package app.lazy;

/**
 * A {@link Provider} that always returns the same {@link Object} instance.
 */
public final class InstanceProvider implements Provider {
    public final Object instance;

    /**
     * Creates a new {@link InstanceProvider} out of {@link Object} {@code instance}.
     */
    public InstanceProvider(Object instance) {
        // Stored as given, null included; get returns this same reference every time.
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
