// Stand-in for WorkManager's WorkConstraintsTracker: the specs whose constraints it watches.
package constraints;

import java.util.ArrayList;
import java.util.Collection;

public class ConstraintsTracker {
    public final ArrayList tracked = new ArrayList();

    public synchronized void replace(Collection specs) {
        tracked.clear();
        tracked.addAll(specs);
    }
}
