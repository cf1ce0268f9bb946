// Stand-in for WorkManager's DelayedWorkTracker as kind 7 of TaskRunner reaches it.
package i1;

import app.delayedwork.DelayedWorkTracker;
import app.delayedwork.Scheduler;

public class a_2 {
    public static final String d = DelayedWorkTracker.TAG;
    public final Scheduler a;

    public a_2(Scheduler a) {
        this.a = a;
    }
}
