// Stand-in for WorkManager's Scheduler: d schedules one work spec.
package app.delayedwork;

public interface Scheduler {
    void d(p1.j_2 spec);
}
