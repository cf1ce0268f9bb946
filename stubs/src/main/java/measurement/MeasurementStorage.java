package measurement;

import a3.o1_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** Stand-in for the analytics SDK's SQLite storage: the upload_queue of measurement batches. */
public class MeasurementStorage extends Component {
    private final SQLiteOpenHelper helper;

    public MeasurementStorage(o1_2 owner) {
        super(owner);
        helper = new SQLiteOpenHelper(owner.r, "measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE upload_queue (rowId INTEGER PRIMARY KEY, app_id TEXT NOT NULL,"
                        + " measurement_batch BLOB NOT NULL, upload_uri TEXT NOT NULL, upload_headers TEXT,"
                        + " upload_type INTEGER NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0,"
                        + " creation_timestamp INTEGER NOT NULL, associated_row_id INTEGER,"
                        + " last_upload_timestamp INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The batch read from a row; its destination is the host of the upload URI. */
    public QueuedBatch createQueuedBatch(String appId, long rowId, byte[] batch, String uploadUri, String headers,
            int uploadType, int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        // Every argument but uploadUri is ignored; the batch keeps only the URI's host, or null
        // when the URI has no authority.
        return new QueuedBatch(Uri.parse(uploadUri).getAuthority());
    }

    public void deleteQueuedBatch(Long rowId) {
        getDatabase().delete("upload_queue", "rowId=?", new String[]{String.valueOf(rowId)});
    }

    public void incrementRetryCount(Long rowId) {
        getDatabase().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1, last_upload_timestamp = ? WHERE rowId = ?",
                new Object[]{System.currentTimeMillis(), rowId});
    }

    /** Drops every queued batch (the app id changed). */
    public void deleteAllQueuedBatches() {
        getDatabase().delete("upload_queue", null, null);
    }
}
