// Stand-in for WorkManager's WorkDatabase: n() is its work-spec table.
package androidx.work.impl;

public class WorkDatabase {
    public final p1.k_2 specs = new p1.k_2();

    public p1.k_2 n() {
        return specs;
    }
}
