// Stand-in for WorkManager's ListenableWorker.
package androidx.work;

public abstract class ListenableWorker {
    public abstract future.ListenableFuture startWork();

    // Stand-in for WorkManager's ListenableWorker.Result.
    public static abstract class Result {
        // Stand-in for WorkManager's Result.Retry.
        public static final class Retry extends Result {
            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
