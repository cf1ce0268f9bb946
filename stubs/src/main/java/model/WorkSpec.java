// Stand-in for WorkManager's WorkSpec.
package model;

import java.util.HashSet;

public class WorkSpec extends p1.j_2 {
    public final String workerClassName;
    public final HashSet<String> constraints = new HashSet<>();

    public WorkSpec(String id, String workerClassName) {
        super(id);
        this.workerClassName = workerClassName;
    }

    public boolean hasConstraints() {
        return !constraints.isEmpty();
    }
}
