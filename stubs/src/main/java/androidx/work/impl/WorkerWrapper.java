// Stand-in for WorkManager's WorkerWrapper: runs one worker for one spec and keeps its result.
package androidx.work.impl;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

public class WorkerWrapper {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public future.ListenableFuture innerFuture;
    public androidx.work.ListenableWorker.Result result;
    public boolean finished;

    public WorkerWrapper(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void onWorkFinished() {
        finished = true;
    }
}
