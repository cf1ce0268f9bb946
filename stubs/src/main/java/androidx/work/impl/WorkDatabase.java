// Stand-in for WorkManager's WorkDatabase: its work-spec table.
package androidx.work.impl;

public class WorkDatabase {
    public final androidx.work.impl.model.WorkSpecDao specs = new androidx.work.impl.model.WorkSpecDao();

    public androidx.work.impl.model.WorkSpecDao workSpecDao() {
        return specs;
    }
}
