package values;

/**
 * Stand-in for the libraries' small value triple: an original value, its current (possibly
 * edited) form, and what was created beside it.
 */
public final class Tuple {
    public Object original;
    public Object current;
    public Object created;

    public Tuple(Object original, Object current, Object created) {
        this.original = original;
        this.current = current;
        this.created = created;
    }
}
