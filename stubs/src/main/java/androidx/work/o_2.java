// Stand-in for WorkManager's ListenableWorker.Result.
package androidx.work;

public abstract class o_2 {
}
