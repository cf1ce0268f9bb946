// Stand-in for WorkManager's ListenableWorker.
package androidx.work;

public abstract class ListenableWorker {
    public abstract q3.a_2 startWork();
}
