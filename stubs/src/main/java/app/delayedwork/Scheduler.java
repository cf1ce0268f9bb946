// Stand-in for WorkManager's Scheduler: schedules work specs.
package app.delayedwork;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec spec);
}
