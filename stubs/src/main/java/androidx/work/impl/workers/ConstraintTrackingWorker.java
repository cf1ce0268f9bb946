// Stand-in for WorkManager's ConstraintTrackingWorker: mLock guards mAreConstraintsUnmet and mFuture (result).
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture mFuture = new SettableFuture();
}
