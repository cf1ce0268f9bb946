package measurement;

/** Stand-in for the analytics SDK's client-upload status of a queued batch (status 1 = uploaded). */
public class BatchUploadStatus {
    public long rowId;
    public int status;
    public long signalRowId;
}
