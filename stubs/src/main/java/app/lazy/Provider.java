package app.lazy;

/**
 * Stand-in for the injection provider (see e5.a_2).
 */
public interface Provider<T> extends e5.a_2<T> {
}
