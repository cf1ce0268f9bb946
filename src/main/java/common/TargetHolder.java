package common;

/**
 * Holds the activity that a dialog button acts on; kind tells which dialog made it.
 */
public final class TargetHolder {
    public final int kind;
    public final Object target;

    public TargetHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
