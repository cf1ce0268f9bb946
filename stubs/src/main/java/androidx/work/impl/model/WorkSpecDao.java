// Stand-in for WorkManager's WorkSpecDao: specs by id.
package androidx.work.impl.model;

import java.util.HashMap;

public class WorkSpecDao {
    public final HashMap<String, WorkSpec> workSpecs = new HashMap<>();

    public WorkSpec getWorkSpec(String id) {
        return workSpecs.get(id);
    }
}
