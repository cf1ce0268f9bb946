package e5;

/**
 * Stand-in for the injection provider: get() supplies a T. One thing with e5.Provider and
 * app.lazy.Provider, which extend it.
 */
public interface a_2<T> extends inject.Lazy {
    @Override
    T get();
}
