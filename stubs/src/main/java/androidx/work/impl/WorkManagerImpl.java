// Stand-in for WorkManager's StartWorkRunnable owner: holds the processor.
package androidx.work.impl;

public class WorkManagerImpl {
    public final Processor processor;

    public WorkManagerImpl(Processor processor) {
        this.processor = processor;
    }
}
