package a3;

import android.os.Handler;
import android.os.Looper;

import app.measurement.task.TaskRunner;

/**
 * Stand-in for the analytics SDK's delayed task: c(delay) schedules TaskRunner kind 18, which runs
 * b() when c (the time it was scheduled) is still set.
 */
public abstract class r_2 {
    public long c;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable runner;

    public r_2(x1_2 owner) {
        runner = new TaskRunner(18, this, owner);
    }

    public abstract void b();

    public void c(long delayMillis) {
        handler.removeCallbacks(runner);
        c = System.currentTimeMillis();
        handler.postDelayed(runner, delayMillis);
    }
}
