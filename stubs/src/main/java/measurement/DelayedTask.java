package measurement;

import android.os.Handler;
import android.os.Looper;

import app.measurement.task.TaskRunner;

/**
 * Stand-in for the analytics SDK's delayed task: schedule(delay) posts TaskRunner kind 18, which runs
 * onDue() when scheduledAtMillis (the time it was scheduled) is still set.
 */
public abstract class DelayedTask {
    public long scheduledAtMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runner;

    public DelayedTask(ContainerInterface owner) {
        runner = new TaskRunner(18, this, owner);
    }

    public abstract void onDue();

    public void schedule(long delayMillis) {
        handler.removeCallbacks(runner);
        scheduledAtMillis = System.currentTimeMillis();
        handler.postDelayed(runner, delayMillis);
    }
}
