// Stand-in for WorkManager's SerialExecutor: runs tasks one after another; scheduleNext() starts the next.
package androidx.work.impl.utils;

import app.measurement.task.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final Executor mExecutor;
    public final ArrayDeque<Runnable> mTasks = new ArrayDeque<>();
    public Runnable mActive;

    public SerialExecutor(Executor a) {
        this.mExecutor = a;
    }

    @Override
    public synchronized void execute(Runnable task) {
        mTasks.add(new TaskRunner(9, task, this));
        if (mActive == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        mActive = mTasks.poll();
        if (mActive != null) {
            mExecutor.execute(mActive);
        }
    }
}
