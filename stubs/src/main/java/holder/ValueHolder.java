package holder;

/**
 * Stand-in for the libraries' mutable single-value holder.
 */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
