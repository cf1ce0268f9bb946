package e5;

/**
 * Stand-in for the injection provider: get() supplies a T. One thing with app.lazy.Provider,
 * which extends it.
 */
public interface a_2<T> extends inject.Lazy {
    @Override
    T get();
}
