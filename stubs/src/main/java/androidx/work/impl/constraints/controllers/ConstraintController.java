// Stand-in for WorkManager's ConstraintController: the last value and its callback.
package androidx.work.impl.constraints.controllers;

public abstract class ConstraintController {
    public Object mCurrentValue;
    public Object mCallback;

    /** Tells the callback the new constraint value. */
    public abstract void updateCallback(Object callback, Object value);
}
