package e5;

/**
 * Stand-in for the injection provider (see e5.a_2).
 */
public interface Provider<T> extends a_2<T> {
}
