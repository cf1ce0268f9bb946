// Stand-in for WorkManager's SystemForegroundDispatcher: its constraint bookkeeping.
package androidx.work.impl.foreground;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

public class SystemForegroundDispatcher {
    public final Object lock = new Object();
    public final HashMap<String, WorkSpec> workSpecs = new HashMap<>();
    public final ArrayList<WorkSpec> constrainedWorkSpecs = new ArrayList<>();
    public final WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker();
}
