package y3;

/**
 * Stand-in for a Firebase component (see com.google.firebase.components.Component).
 */
public interface Component<T> extends com.google.firebase.components.Component<T> {
}
