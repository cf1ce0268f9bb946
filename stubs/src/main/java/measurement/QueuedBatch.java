package measurement;

/** Stand-in for the analytics SDK's queued measurement batch; the stand-in keeps its destination host. */
public class QueuedBatch {
    public final String destination;

    public QueuedBatch(String destination) {
        this.destination = destination;
    }
}
