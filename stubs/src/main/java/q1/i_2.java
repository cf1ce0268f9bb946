// Stand-in for WorkManager's SerialExecutor: runs tasks one after another; b() starts the next.
package q1;

import app.measurement.task.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class i_2 implements Executor {
    public final Executor a;
    public final ArrayDeque<Runnable> c = new ArrayDeque<>();
    public Runnable d;

    public i_2(Executor a) {
        this.a = a;
    }

    @Override
    public synchronized void execute(Runnable task) {
        c.add(new TaskRunner(9, task, this));
        if (d == null) {
            b();
        }
    }

    public synchronized void b() {
        d = c.poll();
        if (d != null) {
            a.execute(d);
        }
    }
}
