// Stand-in for WorkManager's GreedyScheduler constraint bookkeeping.
package constraints;

import java.util.ArrayList;
import java.util.HashMap;

import model.WorkSpec;

public class ExecutionTracker {
    public final Object lock = new Object();
    public final HashMap<String, WorkSpec> workSpecs = new HashMap<>();
    public final ArrayList<WorkSpec> constrainedWorkSpecs = new ArrayList<>();
    public final ConstraintsTracker constraintsTracker = new ConstraintsTracker();
}
