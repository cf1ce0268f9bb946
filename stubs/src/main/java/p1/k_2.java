// Stand-in for WorkManager's WorkSpecDao: specs by id.
package p1;

import java.util.HashMap;

import model.WorkSpec;

public class k_2 {
    public final HashMap<String, WorkSpec> a = new HashMap<>();

    public WorkSpec i(String id) {
        return a.get(id);
    }
}
