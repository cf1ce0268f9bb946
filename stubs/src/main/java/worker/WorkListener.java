// Stand-in for WorkManager's ExecutionListener.
package worker;

public interface WorkListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
