// Stand-in for WorkManager's WorkerWrapper: runs one worker for one spec and keeps its result.
package worker;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

import model.WorkSpec;

public class WorkerWrapper {
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public q3.a_2 innerFuture;
    public androidx.work.o_2 result;
    public boolean finished;

    public WorkerWrapper(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void onWorkFinished() {
        finished = true;
    }
}
