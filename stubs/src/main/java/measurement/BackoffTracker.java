package measurement;

/** Stand-in for the analytics SDK's per-destination backoff: one minute doubled per retry, at most a day. */
public class BackoffTracker {
    public int retryCount = 1;
    public long nextRetryTime;

    public BackoffTracker(MeasurementService service) {
        nextRetryTime = computeNextRetryTime();
    }

    public long computeNextRetryTime() {
        long delay = Math.min(60000L << Math.min(retryCount - 1, 20), 86400000L);
        return System.currentTimeMillis() + delay;
    }
}
