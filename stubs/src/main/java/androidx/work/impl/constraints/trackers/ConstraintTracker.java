// Stand-in for WorkManager's ConstraintTracker: the current state.
package androidx.work.impl.constraints.trackers;

public class ConstraintTracker {
    public Object mCurrentState;
}
