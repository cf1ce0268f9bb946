// Stand-in for WorkManager's ConstraintTracker: e is the current state.
package n1;

public class d_2 {
    public Object e;
}
