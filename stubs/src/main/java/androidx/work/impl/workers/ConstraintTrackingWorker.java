// Stand-in for WorkManager's ConstraintTrackingWorker: s locks t (constraints unmet) and u (result).
package androidx.work.impl.workers;

import futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object s = new Object();
    public volatile boolean t;
    public final SettableFuture u = new SettableFuture();
}
