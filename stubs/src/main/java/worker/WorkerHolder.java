// Stand-in for WorkManager's StartWorkRunnable owner: holds the processor.
package worker;

public class WorkerHolder {
    public final WorkProcessor processor;

    public WorkerHolder(WorkProcessor processor) {
        this.processor = processor;
    }
}
