/*
 * Checks the measurement container's startup and a set of TaskRunner and TaskRunnable kinds
 * against a Robolectric context, real SharedPreferences and a real SQLite upload queue. Most tests
 * start from initialized(), which runs kind 20 once with a fixed GMP app id; other kinds are then
 * run directly on the container, its consent manager, its store or a service built on it.
 * Assertions read back preferences, queue rows and in-memory maps, so each test relies on the
 * order in which it runs the kinds.
 */
package app.measurement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a3.d1_2;
import a3.i4_2;
import a3.o1_2;
import a3.p2_2;
import a3.q4_2;
import a3.s_2;
import a3.v1_2;
import a3.y1_2;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Arrays;

import measurement.BatchUploadStatus;
import measurement.BatchUploadTask;
import measurement.BatchUploader;
import measurement.ContainerInitParams;
import measurement.DelayedTask;
import measurement.PropertyEntry;
import measurement.TriggerUri;
import measurement.UploadRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementKindsTest {
    /**
     * Fixed GMP app id written at startup; the changed-id test seeds a different id so that kind
     * 20 sees a mismatch.
     */
    private static final String GMP_APP_ID = "1:100:android:test";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs kind 20 once; a second run on the same container throws, so tests that start with this
     * helper must not initialize again.
     */
    private o1_2 initialized() {
        o1_2 container = new o1_2(context);
        ContainerInitParams params = new ContainerInitParams();
        params.gmpAppId = GMP_APP_ID;
        new TaskRunner(20, container, params).run();
        return container;
    }

    /**
     * Inserts one upload_queue row with a one-byte batch and returns its rowId;
     * SQLiteDatabase.insert returns -1 on failure, so a failed insert would show up as a query for
     * row -1.
     */
    private static long queueBatch(SQLiteDatabase db, String appId, int uploadType) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("measurement_batch", new byte[]{1});
        // The host of this URI, collect.example, is the key that the failed-upload case expects in
        // the backoff map.
        values.put("upload_uri", "https://collect.example/batch");
        values.put("upload_type", uploadType);
        values.put("creation_timestamp", 1L);
        return db.insert("upload_queue", null, values);
    }

    @Test
    public void initializationStartsEachComponentOnceAndStoresTheAppId() {
        // After one run of kind 20, the preferences are expected to hold first_open_time,
        // gmp_app_id and initialization_complete.
        o1_2 container = initialized();
        SharedPreferences prefs = container.y.o();
        assertTrue(container.P);
        assertEquals(4, container.W.get());
        assertEquals(container.U, container.W.get());
        // first_open_time in preferences must equal the time the container recorded, so the stored
        // and in-memory values agree.
        assertEquals(container.X, prefs.getLong("first_open_time", 0L));
        assertEquals(GMP_APP_ID, prefs.getString("gmp_app_id", null));
        assertTrue(prefs.getBoolean("initialization_complete", false));
        // A second initialization of the same container throws IllegalStateException, even with
        // different, empty params.
        assertThrows(IllegalStateException.class, () -> new TaskRunner(20, container, new ContainerInitParams()).run());
    }

    @Test
    public void changedAppIdWipesStoreAndQueueButKeepsMeasurementChoice() {
        o1_2 container = new o1_2(context);
        // The store is seeded with an older app id plus a measurement choice, first-open time and
        // instance id, so the test can see which of these survive the id change.
        container.y.o().edit().putString("gmp_app_id", "1:99:android:old").putBoolean("measurement_enabled", true)
                .putLong("first_open_time", 5L).putString("app_instance_id", "old-instance").commit();
        // One batch is queued for this package before startup, so an empty queue afterwards shows
        // that startup cleared it.
        queueBatch(container.q().getDatabase(), context.getPackageName(), 1);
        ContainerInitParams params = new ContainerInitParams();
        params.gmpAppId = GMP_APP_ID;
        new TaskRunner(20, container, params).run();

        SharedPreferences prefs = container.y.o();
        assertEquals(GMP_APP_ID, prefs.getString("gmp_app_id", null));
        assertEquals(Boolean.TRUE, container.y.s());
        // The seeded first_open_time of 5 is replaced with the container's own time, so the old
        // value does not survive the id change.
        assertEquals(container.X, prefs.getLong("first_open_time", 0L));
        assertNull(container.G.x.get());
        // queryNumEntries counts every upload_queue row, so zero means the batch queued before
        // startup was deleted.
        assertEquals(0L, DatabaseUtils.queryNumEntries(container.q().getDatabase(), "upload_queue"));
    }

    @Test
    public void dueTimerRunsItsActionOnlyOnce() {
        o1_2 container = new o1_2(context);
        int[] runs = {0};
        // The subclass only counts calls to onDue, so runs[0] shows how often the action fired.
        DelayedTask timer = new DelayedTask(container) {
            @Override
            public void onDue() {
                runs[0]++;
            }
        };
        // A nonzero schedule time marks the timer as pending; after the first run it is back at 0.
        timer.scheduledAtMillis = 1234L;
        TaskRunner due = new TaskRunner(18, timer, container);
        due.run();
        // The same runner is run a second time on purpose; with the schedule time cleared, the
        // action must not fire again.
        due.run();
        assertEquals(1, runs[0]);
        assertEquals(0L, timer.scheduledAtMillis);
    }

    @Test
    public void consentManagerKindsWriteTheStore() {
        o1_2 container = initialized();
        p2_2 manager = container.G;
        d1_2 store = container.y;

        // 22: the first user id keeps the instance id, a different one resets it.
        store.y.b("instance-1");
        // The instance id "instance-1" is seeded first, so the run with the first user id can be
        // seen to leave it in place.
        new TaskRunner(22, "user-1", manager).run();
        assertEquals("instance-1", store.y.a());
        // Switching to "user-2" sets the new user id and clears the seeded instance id.
        new TaskRunner(22, "user-2", manager).run();
        assertEquals("user-2", container.p().I);
        assertNull(store.y.a());

        // 23: a trigger not newer than the stored one is skipped, a new id is handled.
        store.o().edit().putLong("trigger_uri_7", 100L).commit();
        // Trigger 7 has stored timestamp 100, so its new timestamp 99 is not newer and is skipped;
        // trigger 8 has nothing stored, so its 5 is kept.
        new TaskRunner(23, Arrays.asList(trigger(7, 99L), trigger(8, 5L)), manager).run();
        // The stored map still holds 100 for id 7, showing the older trigger did not overwrite it.
        assertEquals(100L, (long) store.p().get(7));
        assertEquals(5L, (long) store.p().get(8));

        // 25
        new TaskRunner(25, manager, false).run();
        // Passing false through kind 25 is expected to leave the stored measurement choice as
        // Boolean.FALSE rather than null.
        assertEquals(Boolean.FALSE, store.s());

        // 26: source 20 replaces the unset default (100); source 40 then loses to 20.
        new TaskRunner(26, manager, new s_2(20, y1_2.GRANTED, true, null)).run();
        // Per the comment above, source 40 loses to the 20 already stored, so the stored source
        // stays 20 and the stored settings still match the granted call.
        new TaskRunner(26, manager, new s_2(40, y1_2.DENIED, null, null)).run();
        assertEquals(20, store.q().a);
        assertEquals(new s_2(20, y1_2.GRANTED, true, null).b, store.q().b);
    }

    /**
     * Builds a TriggerUri with just the id and timestamp that kind 23 compares.
     */
    private static TriggerUri trigger(int id, long timestamp) {
        TriggerUri trigger = new TriggerUri();
        trigger.id = id;
        trigger.timestamp = timestamp;
        return trigger;
    }

    @Test
    public void clientUploadStatusDeletesOrRetriesTheQueuedBatch() {
        o1_2 container = initialized();
        // The service is built on an initialized container, so its storage uses the database that
        // already has the upload_queue table.
        i4_2 service = new i4_2(container);
        SQLiteDatabase db = service.storage.getDatabase();
        String appId = context.getPackageName();
        q4_2 request = new q4_2(appId, GMP_APP_ID);

        BatchUploadStatus uploaded = new BatchUploadStatus();
        // Status 1 on a queued type-1 batch is expected to delete that row.
        uploaded.rowId = queueBatch(db, appId, 1);
        uploaded.status = 1;
        // A second row of upload_type 4 is named as the signal row; after the run it is expected
        // to hold upload_type 1.
        uploaded.signalRowId = queueBatch(db, appId, 4);
        new TaskRunnable(uploaded, new v1_2(service), request, 13).run();
        // Counting rows with that rowId gives 0 when the batch row has been deleted.
        assertEquals(0L, DatabaseUtils.queryNumEntries(db, "upload_queue", "rowId=?", new String[]{String.valueOf(uploaded.rowId)}));
        assertEquals(1L, DatabaseUtils.longForQuery(db, "SELECT upload_type FROM upload_queue WHERE rowId=?",
                new String[]{String.valueOf(uploaded.signalRowId)}));

        BatchUploadStatus failed = new BatchUploadStatus();
        failed.rowId = queueBatch(db, appId, 1);
        // Status 3 keeps the row and is expected to raise its retry_count from 0 to 1.
        failed.status = 3;
        new TaskRunnable(failed, new v1_2(service), request, 13).run();
        assertEquals(1L, DatabaseUtils.longForQuery(db, "SELECT retry_count FROM upload_queue WHERE rowId=?",
                new String[]{String.valueOf(failed.rowId)}));
        // The failure also adds a backoff entry keyed by the host of the row's upload_uri,
        // collect.example.
        assertTrue(service.backoffTrackers.containsKey("collect.example"));
    }

    @Test
    public void userPropertyIsSetAndRemovedByValue() {
        i4_2 service = new i4_2(initialized());
        q4_2 request = new q4_2(context.getPackageName(), GMP_APP_ID);
        // A property with a value is stored in the service's property map under its name.
        new TaskRunnable(new v1_2(service), new PropertyEntry("plan", "pro"), request, 17).run();
        assertEquals("pro", service.userProperties.get("plan"));
        // The same name with a null value removes the entry instead of storing null.
        new TaskRunnable(new v1_2(service), new PropertyEntry("plan", null), request, 17).run();
        assertFalse(service.userProperties.containsKey("plan"));
    }

    @Test
    public void appInstanceIdIsDeliveredOnlyWithAnalyticsConsent() {
        o1_2 container = initialized();
        BatchUploadTask task = container.L;
        // The stub uploader always returns "instance-9" from getAppInstanceId, and its other
        // methods do nothing, so only the id path is exercised.
        task.uploader = new BatchUploader() {
            @Override
            public void updateBatchUploadStatus(UploadRequest request, BatchUploadStatus status) {
            }

            @Override
            public String getAppInstanceId(UploadRequest request) {
                return "instance-9";
            }

            @Override
            public void sendConsent(UploadRequest request) {
            }

            @Override
            public void setDefaultEventParameters(Bundle parameters, UploadRequest request) {
            }
        };
        Bundle[] delivered = new Bundle[1];
        q4_2 request = container.L.w(false);
        // The receiver keeps the last bundle it was given, so each run's result can be read from
        // delivered[0].
        new TaskRunnable(task, request, (measurement.BundleReceiver) result -> delivered[0] = result, 20).run();
        assertEquals("instance-9", delivered[0].getString("r"));
        assertEquals("instance-9", container.y.y.a());
        assertEquals("instance-9", container.G.x.get());

        // Writing DENIED for analytics storage consent straight into preferences is expected to
        // take effect on the next run.
        container.y.o().edit().putString("consent_ANALYTICS_STORAGE", "DENIED").commit();
        new TaskRunnable(task, request, (measurement.BundleReceiver) result -> delivered[0] = result, 20).run();
        // With consent denied, the bundle has no "r" id and both stored copies checked in the
        // first round are cleared.
        assertNull(delivered[0].getString("r"));
        assertNull(container.y.y.a());
        assertNull(container.G.x.get());
    }
}
