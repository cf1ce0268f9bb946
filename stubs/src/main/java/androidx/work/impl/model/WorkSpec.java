// Stand-in for WorkManager's WorkSpec.
package androidx.work.impl.model;

import java.util.HashSet;

/**
 * WorkManager's WorkSpec also holds state, input data and timing fields.
 */
public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public final HashSet<String> constraints = new HashSet<>();

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean hasConstraints() {
        return !constraints.isEmpty();
    }
}
