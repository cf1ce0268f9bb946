// Stand-in for WorkManager's ExecutionListener.
package androidx.work.impl;

public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
