// Stand-in for WorkManager's WorkConstraintsTracker: the specs whose constraints it watches.
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.Collection;

public class WorkConstraintsTracker {
    public final ArrayList tracked = new ArrayList();

    public synchronized void replace(Collection specs) {
        tracked.clear();
        tracked.addAll(specs);
    }
}
