package support;

/**
 * Holds the activity that a rate-us dialog button acts on.
 */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
