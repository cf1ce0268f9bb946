/*
 * Runs one of many small deferred tasks on whatever thread executes it. The int kind chooses a
 * branch in run, and the three Object fields are cast to the types that branch expects. The
 * branches cover typeface delivery, handing a callable's result to a listener through a Handler,
 * WorkManager worker start and completion, foreground constraint tracking, camera buffer reuse,
 * toasts, lifecycle callback replay, the install referrer call, and app measurement work: batch
 * upload status, properties, event processing and the app instance id. Kind 3 builds a kind 2
 * instance to carry its result back. Both constructors set every field once, and a mismatched kind
 * and argument type fails with a ClassCastException.
 */
package app.measurement.task;

import measurement.AppEventUploader;
import measurement.AppIdentity;
import measurement.AppLogger;
import measurement.AppMeasurementContainer;
import measurement.BackoffTracker;
import measurement.BatchUploadStatus;
import measurement.BatchUploadTask;
import measurement.BatchUploader;
import measurement.ConditionalProperty;
import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.ConsentType;
import measurement.EventParams;
import measurement.EventParcel;
import measurement.EventTransformer;
import measurement.LogChannel;
import measurement.MeasurementConfig;
import measurement.MeasurementJobService;
import measurement.MeasurementService;
import measurement.MeasurementServiceStub;
import measurement.MeasurementStorage;
import measurement.MeasurementStore;
import measurement.PropertyEntry;
import measurement.QueuedBatch;
import measurement.ReferrerClient;
import measurement.ReferrerRequest;
import measurement.RemoteConfig;
import measurement.UploadRequest;

import camera.CameraActivity;
import checks.ServiceChecks;
import common.Preconditions;
import holder.ValueHolder;
import ipc.RemoteProxy;
import time.DefaultClock;
import ui.ViewController;
import values.Tuple;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Consumer;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.StartableCallback;
import com.google.android.gms.internal.ads.EventNames;
import com.google.android.gms.internal.ads.NameMapper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runnable that performs one of several small tasks, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 21 each have their own case, and any other value goes
     * to the default branch.
     */
    public final int kind;
    // The objects the selected task works on; their types depend on kind.
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * Arguments arrive in payload, target, extra order; the five-argument constructor below takes
     * them as target, extra, payload.
     */
    public TaskRunnable(Object payload, Object target, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Each case casts the fields to the types it needs, so the field roles change from kind to
        // kind.
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // The applier is held through a weak reference, so it may already be gone; then
                // the typeface is dropped and nothing happens.
                FontApplier applier = (FontApplier) ((WeakReference) target).get();
                if (applier != null) {
                    final Typeface typeface = (Typeface) extra;
                    // The typeface is applied only while the applier's pending flag is set; when
                    // the flag is clear the loaded typeface is ignored, even if the applier is
                    // still alive.
                    if (applier.asyncFontPending) {
                        applier.textView.setTypeface(typeface);
                        applier.typeface = typeface;
                    }
                }
                return;
            }
            case 1: {
                final ValueHolder valueHolder = (ValueHolder) target;
                final Typeface typeface2 = (Typeface) extra;
                // The listener is read from the holder when the task runs, not when it is built,
                // so a holder cleared in between makes this a no-op.
                final ListenerHolder holder = (ListenerHolder) valueHolder.value;
                if (holder != null) {
                    holder.onTypefaceLoaded(typeface2);
                }
                return;
            }
            case 2: {
                // Delivers a value to a consumer; kind 3 posts this case to a Handler so the
                // consumer runs on that Handler's thread.
                final Consumer bridge = (Consumer) target;
                final Object response = extra;
                bridge.accept(response);
                return;
            }
            // Runs the callable on the current thread, then posts a kind 2 task to the Handler in
            // payload so the listener gets the result on the Handler's thread.
            case 3: {
                final Callable callable = (Callable) target;
                Object result = null;
                try {
                    // If call throws, the exception is swallowed and result stays null, so the
                    // listener receives null rather than an error.
                    result = callable.call();
                } catch (Exception ex) {}
                final Consumer listener = (Consumer) extra;
                ((Handler) payload).post(new TaskRunnable(this, listener, result, 2));
                return;
            }
            case 4: {
                // Defaults to true, so if waiting on the future is interrupted or the future
                // failed, the listener is told the value is true.
                boolean booleanValue = true;
                try {
                    booleanValue = (Boolean) ((AbstractFuture) payload).get();
                } catch (InterruptedException | ExecutionException ex) {}
                ((ExecutionListener) target).onExecuted((String) extra, booleanValue);
                return;
            }
            case 5: {
                // The settable future is the outer result handed to callers; this case links it to
                // the worker's own future.
                final SettableFuture settableFuture = (SettableFuture) extra;
                final WorkerWrapper workerWrapper = (WorkerWrapper) payload;
                try {
                    ((AbstractFuture) target).get();
                    Logger.get().debug(WorkerWrapper.TAG, String.format("Starting work for %s", workerWrapper.workSpec.workerClassName));
                    // The worker's future is kept on the wrapper before linking, so later code on
                    // the wrapper can reach it directly.
                    workerWrapper.innerFuture = workerWrapper.worker.startWork();
                    settableFuture.setFuture(workerWrapper.innerFuture);
                } catch (Throwable e) {
                    // Any Throwable, including one from startWork, ends the outer future
                    // exceptionally instead of escaping the runnable.
                    settableFuture.setException(e);
                }
                return;
            }
            case 6: {
                // Extra is a readable name for the work, used only in the cancel and failure log
                // messages.
                final String tag = (String) extra;
                final WorkerWrapper workerWrapper = (WorkerWrapper) payload;
                try {
                    final androidx.work.ListenableWorker.Result result = (androidx.work.ListenableWorker.Result) ((SettableFuture) target).get();
                    // A null result is logged as a failure and the wrapper's result is left
                    // unchanged; the finally block still runs onWorkFinished.
                    if (result == null) {
                        Logger.get().error(WorkerWrapper.TAG, String.format("%s returned a null result. Treating it as a failure.", workerWrapper.workSpec.workerClassName));
                        return;
                    }
                    Logger.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", workerWrapper.workSpec.workerClassName, result));
                    workerWrapper.result = result;
                } catch (CancellationException e) {
                    Logger.get().info(WorkerWrapper.TAG, String.format("%s was cancelled", tag), e);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.get().error(WorkerWrapper.TAG, String.format("%s failed because it threw an exception/error", tag), e);
                } finally {
                    // Runs on every path (success, null result, cancellation, interruption,
                    // execution failure), so the wrapper always finishes exactly once per run of
                    // this task.
                    workerWrapper.onWorkFinished();
                }
                return;
            }
            case 7: {
                // Extra is the work spec id; an unknown id gives null and nothing is registered.
                final WorkSpec workSpec = ((WorkDatabase) target).workSpecDao().getWorkSpec((String) extra);
                // Only work with constraints is tracked; unconstrained specs are skipped entirely.
                if (workSpec != null && workSpec.hasConstraints()) {
                    final SystemForegroundDispatcher tracker = (SystemForegroundDispatcher) payload;
                    // The map entry, the constrained set and the tracker's replacement list are
                    // updated together under the dispatcher's lock, so another thread holding that
                    // lock never sees one updated without the others.
                    synchronized (tracker.lock) {
                        tracker.workSpecs.put((String) extra, workSpec);
                        tracker.constrainedWorkSpecs.add(workSpec);
                        tracker.constraintsTracker.replace(tracker.constrainedWorkSpecs);
                    }
                }
                return;
            }
            case 8:
                ((WorkManagerImpl) target).processor.startWork((String) extra, (Tuple) payload);
                return;
            case 9:
                ((Camera) target).addCallbackBuffer((byte[]) extra);
                ((CameraActivity) payload).processingFrame = false;
                return;
            case 10:
                // Toast creation needs a thread with a Looper, so this kind is expected to run on
                // such a thread.
                Toast.makeText((Activity) target, (String) extra, Toast.LENGTH_SHORT).show();
                return;
            case 11: {
                // Replays lifecycle events a late-added callback missed: each threshold on the
                // fragment's state adds the next step, so the steps run cumulatively and in order.
                final LifecycleFragment fragment = (LifecycleFragment) payload;
                final Object lifecycleListener = target;
                // Any state above 0 triggers onCreate, with the callback's saved sub-bundle looked
                // up by the key in extra; with no saved state the callback gets null.
                if (fragment.state > 0) {
                    final LifecycleCallback lifecycleCallback = (LifecycleCallback) lifecycleListener;
                    final Bundle savedState = (Bundle) fragment.savedState;
                    Bundle bundle = null;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) extra);
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                // Worked example: with state 4 the callback receives onCreate(bundle), started is
                // set and update runs, update runs again for state 3, then onStop runs.
                if (fragment.state >= 2) {
                    final StartableCallback startable = (StartableCallback) lifecycleListener;
                    startable.started = true;
                    startable.update();
                }
                if (fragment.state >= 3) {
                    ((StartableCallback) lifecycleListener).update();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) lifecycleListener).onStop();
                }
                if (fragment.state >= 5) {
                    ((LifecycleCallback) lifecycleListener).getClass();
                }
                return;
            }
            case 12: {
                // Asks the install referrer service, over a Binder transaction with code 1, for
                // data about the package named in the request.
                final ReferrerRequest referrerRequest = (ReferrerRequest) payload;
                final String packageName = referrerRequest.packageName;
                final AppMeasurementContainer appMeasurementContainer = referrerRequest.owner.container;
                final ReferrerClient referrerService = appMeasurementContainer.referrerService;
                AppMeasurementContainer.requireComponentInitialized(referrerService);
                // Both the check before and the check after the call assert that the referrer
                // client is on its worker thread.
                referrerService.checkOnWorkerThread();
                final Bundle bundle2 = new Bundle();
                bundle2.putString("package_name", packageName);
                final measurement.InstallReferrerService referrerClient = (measurement.InstallReferrerService) target;
                try {
                    final RemoteProxy proxy = (measurement.InstallReferrerServiceProxy) referrerClient;
                    final Parcel data = proxy.obtainParcel();
                    measurement.ParcelCodecs.writeParcelable(data, bundle2);
                    // The reply parcel is recycled once the bundle is read; a null bundle is only
                    // logged as a warning.
                    final Parcel reply = proxy.transact(1, data);
                    final Bundle bundle3 = (Bundle) measurement.ParcelCodecs.readParcelable(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (bundle3 == null) {
                        final AppLogger logger = appMeasurementContainer.logger;
                        AppMeasurementContainer.requireComponentInitialized(logger);
                        logger.warning.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception ex) {
                    final AppLogger logger2 = appMeasurementContainer.logger;
                    AppMeasurementContainer.requireComponentInitialized(logger2);
                    logger2.warning.logValue(ex.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                final ReferrerClient referrerService2 = appMeasurementContainer.referrerService;
                AppMeasurementContainer.requireComponentInitialized(referrerService2);
                referrerService2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 13: {
                // Applies the result of a client-side batch upload: on success the queued batch is
                // deleted, otherwise its retry count is raised, and status 3 also puts the
                // destination into backoff.
                final MeasurementServiceStub stub = (MeasurementServiceStub) target;
                final UploadRequest uploadRequest = (UploadRequest) extra;
                final BatchUploadStatus uploadStatus = (BatchUploadStatus) payload;
                final MeasurementService service = stub.service;
                service.checkWorkerThread();
                final String appId = uploadRequest.appId;
                Preconditions.checkNotNull(appId);
                final MeasurementConfig config = service.getConfig();
                final ConfigFlag uploadFlag = ConfigFlags.SGTM_CLIENT_UPLOAD;
                // When the client upload flag is off, the whole case does nothing.
                if (config.isEnabled(null, uploadFlag)) {
                    ServiceChecks.checkInitialized(service);
                    final MeasurementStorage storage = service.storage;
                    MeasurementService.ensureInitialized(storage);
                    final long rowId = uploadStatus.rowId;
                    // The storage's owner is the measurement container, and its config is checked
                    // again before the database is touched.
                    final Object owner = storage.r;
                    QueuedBatch batch;
                    query:
                    {
                        if (((AppMeasurementContainer) owner).config.isEnabled(null, uploadFlag)) {
                            storage.checkOnWorkerThread();
                            storage.checkInitialized();
                            Cursor cursor = null;
                            try {
                                // Reads at most one row (limit "1") whose rowId equals the status
                                // row id, selecting the ten columns that createQueuedBatch takes
                                // in that order.
                                cursor = storage.getDatabase()
                                        .query("upload_queue",
                                                new String[]{"rowId", "app_id", "measurement_batch",
                                                        "upload_uri", "upload_headers", "upload_type",
                                                        "retry_count", "creation_timestamp",
                                                        "associated_row_id", "last_upload_timestamp"},
                                                "rowId=?", new String[]{String.valueOf(rowId)}, null, null,
                                                null, "1");
                                if (cursor.moveToFirst()) {
                                    final String batchAppId = cursor.getString(1);
                                    Preconditions.checkNotNull(batchAppId);
                                    final byte[] blob = cursor.getBlob(2);
                                    final String uploadUri = cursor.getString(3);
                                    final String uploadHeaders = cursor.getString(4);
                                    final int uploadType = cursor.getInt(5);
                                    final int retryCount = cursor.getInt(6);
                                    final long creationTimestamp = cursor.getLong(7);
                                    final long associatedRowId = cursor.getLong(8);
                                    final long lastUploadTimestamp = cursor.getLong(9);
                                    batch = storage.createQueuedBatch(batchAppId, rowId, blob, uploadUri, uploadHeaders,
                                            uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
                                    break query;
                                }
                            } catch (SQLiteException ex) {
                                final AppLogger logger = ((AppMeasurementContainer) owner).logger;
                                AppMeasurementContainer.requireComponentInitialized(logger);
                                logger.warning.logTwoValues(rowId,
                                        "Error to querying MeasurementBatch from upload_queue. rowId", ex);
                            } finally {
                                if (cursor != null) {
                                    // The cursor is closed in finally, so it is released whether
                                    // the row was found, missing or the query failed.
                                    cursor.close();
                                }
                            }
                        }
                        batch = null;
                    }
                    Long rowIdValue;
                    String message;
                    LogChannel channel;
                    // A missing batch is only logged on the service warning channel; no retry
                    // count or backoff change happens.
                    if (batch == null) {
                        final AppLogger logger = service.getLogger();
                        rowIdValue = rowId;
                        message = "[sgtm] Queued batch doesn't exist. appId, rowId";
                        channel = logger.serviceWarning;
                    } else {
                        final HashMap backoffTrackers = service.backoffTrackers;
                        final String destination = batch.destination;
                        final int status = uploadStatus.status;
                        // Status 1 means the client upload succeeded: the destination leaves
                        // backoff, the batch row is deleted, and the method returns before the
                        // retry path.
                        if (status == 1) {
                            if (backoffTrackers.containsKey(destination)) {
                                backoffTrackers.remove(destination);
                            }
                            final MeasurementStorage storage2 = service.storage;
                            MeasurementService.ensureInitialized(storage2);
                            final Long deletedRowId = rowId;
                            storage2.deleteQueuedBatch(deletedRowId);
                            service.getLogger().verbose.logTwoValues(appId,
                                    "[sgtm] queued batch deleted after successful client upload. appId, rowId",
                                    deletedRowId);
                            final long signalRowId = uploadStatus.signalRowId;
                            // A positive signal row id names a pending batch to release now that
                            // the upload went through; 0 or negative skips this step.
                            if (signalRowId > 0L) {
                                final MeasurementStorage storage3 = service.storage;
                                MeasurementService.ensureInitialized(storage3);
                                final AppMeasurementContainer container = (AppMeasurementContainer) storage3.r;
                                final MeasurementConfig containerConfig = container.config;
                                final AppLogger logger3 = container.logger;
                                if (containerConfig.isEnabled(null, uploadFlag)) {
                                    storage3.checkOnWorkerThread();
                                    storage3.checkInitialized();
                                    final Long signalRowIdValue = signalRowId;
                                    Preconditions.checkNotNull(signalRowIdValue);
                                    final ContentValues values = new ContentValues();
                                    // Moves the signal row from upload type 4 to type 1 and resets
                                    // its creation time to now.
                                    values.put("upload_type", Integer.valueOf(1));
                                    container.clock.getClass();
                                    values.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                    try {
                                        // The where clause matches the signal row id, the same app
                                        // and upload type 4, so a row already moved or owned by
                                        // another app is not changed; anything other than exactly
                                        // one updated row is logged.
                                        if (storage3.getDatabase()
                                                .update("upload_queue", values,
                                                        "rowid=? AND app_id=? AND upload_type=?",
                                                        new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1L) {
                                            AppMeasurementContainer.requireComponentInitialized(logger3);
                                            logger3.serviceWarning.logTwoValues(appId, "Google Signal pending batch not updated. appId, rowId",
                                                    signalRowIdValue);
                                        }
                                    } catch (SQLiteException ex) {
                                        AppMeasurementContainer.requireComponentInitialized(logger3);
                                        final Long failedRowId = signalRowId;
                                        logger3.warning.logThreeValues("Failed to update google Signal pending batch. appid, rowId", appId,
                                                failedRowId, ex);
                                        // The error is logged and rethrown, so the success log and
                                        // triggerUpload below are skipped.
                                        throw ex;
                                    }
                                }
                                final Long updatedRowId = signalRowId;
                                service.getLogger().verbose.logTwoValues(appId, "[sgtm] queued Google Signal batch updated. appId, signalRowId", updatedRowId);
                                // Asks the service to start an upload for the app so the released
                                // signal batch can be sent.
                                service.triggerUpload(appId);
                            }
                            return;
                        }
                        // Status 3 sets up or extends backoff for the destination, then falls
                        // through to the retry count increase; any status other than 1 and 3 only
                        // increases the retry count.
                        if (status == 3) {
                            BackoffTracker backoffTracker = (BackoffTracker) backoffTrackers.get(destination);
                            if (backoffTracker == null) {
                                // The first failure makes a new tracker, which sets its own first
                                // retry time; later failures raise retryCount and compute a new
                                // retry time from it.
                                backoffTracker = new BackoffTracker(service);
                                backoffTrackers.put(destination, backoffTracker);
                            } else {
                                backoffTracker.retryCount++;
                                backoffTracker.nextRetryTime = backoffTracker.computeNextRetryTime();
                            }
                            final long nextRetryTime = backoffTracker.nextRetryTime;
                            ((DefaultClock) service.getClock()).getClass();
                            // Worked example: a retry time 90,999 ms after now gives delay 90,999
                            // and delaySeconds 90, because the division truncates; a retry time
                            // already past gives a negative value.
                            final long delay = nextRetryTime - System.currentTimeMillis();
                            final Long delaySeconds = delay / 1000L;
                            service.getLogger().verbose.logThreeValues("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds",
                                    appId, destination, delaySeconds);
                        }
                        final MeasurementStorage storage4 = service.storage;
                        MeasurementService.ensureInitialized(storage4);
                        rowIdValue = uploadStatus.rowId;
                        // The failed batch stays queued with its retry count raised by one.
                        storage4.incrementRetryCount(rowIdValue);
                        final AppLogger logger = service.getLogger();
                        message = "[sgtm] increased batch retry count after failed client upload. appId, rowId";
                        channel = logger.verbose;
                    }
                    // A single log call covers both the missing batch and retry paths, using the
                    // channel and message chosen above.
                    channel.logTwoValues(appId, message, rowIdValue);
                }
                return;
            }
            case 14: {
                // Payload is the stub, target the conditional property and extra the request; the
                // property is removed when its user property value is null and set otherwise.
                final MeasurementServiceStub stub = (MeasurementServiceStub) payload;
                stub.service.checkWorkerThread();
                final ConditionalProperty property = (ConditionalProperty) target;
                final Object value = property.userProperty.getValue();
                final MeasurementService service = stub.service;
                final UploadRequest uploadRequest = (UploadRequest) extra;
                if (value == null) {
                    service.removeConditionalProperty(property, uploadRequest);
                } else {
                    service.setConditionalProperty(property, uploadRequest);
                }
                return;
            }
            case 15: {
                // Sends an incoming event through optional EES processing before handing it to the
                // service for the app in the request.
                EventParcel event = (EventParcel) target;
                final UploadRequest uploadRequest = (UploadRequest) extra;
                final MeasurementServiceStub stub = (MeasurementServiceStub) payload;
                stub.getClass();
                // A campaign event whose _cis parameter is one of the two referrer sources is
                // renamed to _cmpx, keeping params, origin and timestamp, so it no longer counts
                // as _cmp.
                if ("_cmp".equals(event.name)) {
                    final EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        final String string = params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            final AppLogger logger = stub.service.getLogger();
                            final String description = event.toString();
                            logger.info.logValue(description, "Event has been filtered ");
                            event = new EventParcel("_cmpx", params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                // When the skip flag is on, the EES config check is bypassed and the code goes
                // straight to the cached EES lookup.
                final boolean skipConfigCheck = (Boolean) ConfigFlags.SKIP_EES_CONFIG_CHECK.get(null);
                final MeasurementService service = stub.service;
                if (!skipConfigCheck) {
                    final RemoteConfig remoteConfig = service.remoteConfig;
                    MeasurementService.ensureInitialized(remoteConfig);
                    final String appId = uploadRequest.appId;
                    // With no EES config for the app, the event is processed unchanged and the
                    // case ends.
                    if (!remoteConfig.hasEesConfig(appId)) {
                        final MeasurementService processor = stub.service;
                        processor.checkWorkerThread();
                        processor.processEvent(event, uploadRequest);
                        return;
                    }
                    service.getLogger().verbose.logValue(appId, "EES config found for");
                }
                final RemoteConfig remoteConfig = service.remoteConfig;
                final EventTransformer transformer = service.transformer;
                MeasurementService.ensureInitialized(remoteConfig);
                final String appId = uploadRequest.appId;
                com.google.android.gms.internal.measurement.e0_2 ees = null;
                // An empty app id skips the cache lookup, leaving ees null, which takes the "not
                // loaded" path.
                if (!TextUtils.isEmpty(appId)) {
                    ees = (com.google.android.gms.internal.measurement.e0_2) remoteConfig.eesCache.get(appId);
                }
                AppLogger logger;
                String message;
                // Outer label: leaving notApplied by break logs the chosen message and then
                // processes the event as it stands.
                notApplied:
                {
                    if (ees != null) {
                        applied:
                        {
                            try {
                                MeasurementService.ensureInitialized(transformer);
                                final HashMap paramMap = EventTransformer.toParamMap(event.params.toBundle(), true);
                                // The internal event name is mapped to its public form before EES
                                // sees it; when no mapping exists the raw name is used.
                                final String mappedName = NameMapper.map(eventName, EventNames.INTERNAL_NAMES, EventNames.PUBLIC_NAMES);
                                final String name = mappedName == null ? eventName : mappedName;
                                if (ees.b(new com.google.android.gms.internal.measurement.b_2(name, event.timestamp, paramMap))) {
                                    break applied;
                                }
                            } catch (measurement.EesException ex) {
                                service.getLogger().warning.logTwoValues(uploadRequest.gmpAppId, "EES error. appId, eventName", eventName);
                            }
                            logger = service.getLogger();
                            message = "EES was not applied to event";
                            break notApplied;
                        }
                        final Tuple eesState = ees.c;
                        // The event counts as edited when EES's current copy differs from the
                        // original it started from; only then is the parcel rebuilt from the
                        // current copy.
                        final boolean edited = !((com.google.android.gms.internal.measurement.b_2) eesState.current)
                                .equals((com.google.android.gms.internal.measurement.b_2) eesState.original);
                        final Tuple eesState2 = ees.c;
                        if (edited) {
                            service.getLogger().verbose.logValue(eventName, "EES edited event");
                            MeasurementService.ensureInitialized(transformer);
                            event = EventTransformer.toEventParcel((com.google.android.gms.internal.measurement.b_2) eesState2.current);
                        }
                        final MeasurementService processor = stub.service;
                        processor.checkWorkerThread();
                        processor.processEvent(event, uploadRequest);
                        // Events created by EES are processed after the main event, one
                        // processEvent call each, in list order and with the same request.
                        if (!((List) ees.c.created).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b_2 createdEvent : (List<com.google.android.gms.internal.measurement.b_2>) eesState2.created) {
                                final AppLogger createdLogger = service.getLogger();
                                final String createdName = createdEvent.a;
                                createdLogger.verbose.logValue(createdName, "EES logging created event");
                                MeasurementService.ensureInitialized(transformer);
                                final EventParcel createdParcel = EventTransformer.toEventParcel(createdEvent);
                                final MeasurementService createdProcessor = stub.service;
                                createdProcessor.checkWorkerThread();
                                createdProcessor.processEvent(createdParcel, uploadRequest);
                            }
                        }
                        return;
                    }
                    logger = service.getLogger();
                    // For the "not loaded" message the logged value is the app id, not the event
                    // name; the event itself is still processed unchanged below.
                    eventName = uploadRequest.appId;
                    message = "EES not loaded for";
                }
                logger.verbose.logValue(eventName, message);
                final MeasurementService processor = stub.service;
                processor.checkWorkerThread();
                processor.processEvent(event, uploadRequest);
                return;
            }
            case 16: {
                // Processes the event for the package name in extra on the service, after checking
                // it is on the worker thread.
                final MeasurementServiceStub stub = (MeasurementServiceStub) payload;
                stub.service.checkWorkerThread();
                final EventParcel event = (EventParcel) target;
                final String packageName = (String) extra;
                stub.service.processEventForPackage(event, packageName);
                return;
            }
            case 17: {
                // A user property with a null value is removed by name; any other value is set
                // with the full entry.
                final MeasurementServiceStub stub = (MeasurementServiceStub) payload;
                stub.service.checkWorkerThread();
                final PropertyEntry entry = (PropertyEntry) target;
                final Object value = entry.getValue();
                final MeasurementService service = stub.service;
                final UploadRequest uploadRequest = (UploadRequest) extra;
                if (value == null) {
                    service.removeUserProperty(entry.name, uploadRequest);
                } else {
                    service.setUserProperty(entry, uploadRequest);
                }
                return;
            }
            case 18: {
                // Forwards the client's batch upload status to the uploader over IPC; with no
                // uploader the status is dropped and a warning logged.
                final BatchUploadTask task = (BatchUploadTask) target;
                final UploadRequest uploadRequest = (UploadRequest) extra;
                final BatchUploadStatus uploadStatus = (BatchUploadStatus) payload;
                final BatchUploader uploader = task.uploader;
                final Object owner = task.r;
                if (uploader == null) {
                    final AppLogger logger = ((AppMeasurementContainer) owner).logger;
                    AppMeasurementContainer.requireComponentInitialized(logger);
                    logger.warning.log("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        uploader.updateBatchUploadStatus(uploadRequest, uploadStatus);
                        // A successful call resets the task's idle timer; a RemoteException is
                        // logged with the row id and the timer is left alone.
                        task.resetIdleTimer();
                    } catch (RemoteException ex) {
                        final AppLogger logger = ((AppMeasurementContainer) owner).logger;
                        AppMeasurementContainer.requireComponentInitialized(logger);
                        final Long rowId = uploadStatus.rowId;
                        logger.warning.logTwoValues(rowId, "[sgtm] Failed to update batch upload status, rowId, exception", ex);
                    }
                }
                return;
            }
            case 19:
                // Fetches the app instance id for a thread that waits on the AtomicReference in
                // target.
                getAppInstanceIdAndNotify();
                return;
            case 20:
                // Fetches the app instance id and hands it to the receiver in extra.
                getAppInstanceIdAndDeliver();
                return;
            case 21: {
                // The holder's value is the job service context that finishes the job given in
                // payload.
                final ValueHolder holder = (ValueHolder) target;
                final AppLogger logger = (AppLogger) extra;
                final JobParameters jobParameters = (JobParameters) payload;
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((MeasurementJobService) (Context) holder.value).finishJob(jobParameters);
                return;
            }
            default:
                if ((View) extra != null) {
                    ((ViewController) payload).getClass();
                }
                return;
        }
    }

    /**
     * Target is the AtomicReference that receives the id and is also the lock; payload is the
     * upload task and extra the request.
     */
    private void getAppInstanceIdAndNotify() {
        final AtomicReference atomicReference = (AtomicReference) this.target;
        // The whole fetch runs while holding the reference's monitor, which notify in finally
        // requires; a waiting thread wakes only after this block releases the lock.
        synchronized (atomicReference) {
            try {
                final BatchUploadTask task = (BatchUploadTask) payload;
                final AppMeasurementContainer container = (AppMeasurementContainer) task.r;
                final MeasurementStore store = container.store;
                AppMeasurementContainer.requireInitialized(store);
                // The id is fetched only with analytics storage consent; without it the cached id,
                // the stored id and the reference are all cleared.
                if (store.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    final BatchUploader uploader = task.uploader;
                    // With no uploader a warning is logged and the method returns early, leaving
                    // the reference unchanged; the finally block still notifies.
                    if (uploader == null) {
                        final AppLogger logger = container.logger;
                        AppMeasurementContainer.requireComponentInitialized(logger);
                        logger.warning.log("Failed to get app instance id");
                        return;
                    }
                    final UploadRequest uploadRequest = (UploadRequest) extra;
                    Preconditions.checkNotNull(uploadRequest);
                    final String appInstanceId = uploader.getAppInstanceId(uploadRequest);
                    atomicReference.set(appInstanceId);
                    final String s2 = (String) atomicReference.get();
                    // A non-null id is copied into the identity's cache and the store, so later
                    // readers need no remote call; a null id leaves both as they were.
                    if (s2 != null) {
                        final AppIdentity appIdentity = ((AppMeasurementContainer) task.r).appIdentity;
                        AppMeasurementContainer.requireIdentityInitialized(appIdentity);
                        appIdentity.cachedAppInstanceId.set(s2);
                        final MeasurementStore store2 = container.store;
                        AppMeasurementContainer.requireInitialized(store2);
                        store2.appInstanceId.setValue(s2);
                    }
                    task.resetIdleTimer();
                }
                else {
                    final AppLogger logger2 = container.logger;
                    AppMeasurementContainer.requireComponentInitialized(logger2);
                    logger2.debug.log("Analytics storage consent denied; will not get app instance id");
                    final AppIdentity appIdentity2 = ((AppMeasurementContainer) task.r).appIdentity;
                    AppMeasurementContainer.requireIdentityInitialized(appIdentity2);
                    appIdentity2.cachedAppInstanceId.set(null);
                    final MeasurementStore store3 = container.store;
                    AppMeasurementContainer.requireInitialized(store3);
                    store3.appInstanceId.setValue(null);
                    atomicReference.set(null);
                }
            }
            catch (RemoteException ex) {
                final AppLogger logger3 = ((AppMeasurementContainer) ((BatchUploadTask) payload).r).logger;
                AppMeasurementContainer.requireComponentInitialized(logger3);
                logger3.warning.logValue(ex, "Failed to get app instance id");
            }
            finally {
                // Runs on every path, so a thread waiting on this reference is always woken,
                // whether an id was found, consent was denied, the uploader was missing or the
                // call failed.
                atomicReference.notify();
            }
        }
    }

    /**
     * Here target holds the request and extra the receiver, unlike the notify variant, where
     * target is the reference.
     */
    private void getAppInstanceIdAndDeliver() {
        final BatchUploadTask task = (BatchUploadTask) payload;
        final measurement.BundleReceiver receiver = (measurement.BundleReceiver) extra;
        // Stays null unless the remote call returns an id, so denied consent, a missing uploader
        // or a RemoteException all deliver null.
        String s2 = null;
        try {
            final AppMeasurementContainer container = (AppMeasurementContainer) task.r;
            final MeasurementStore store = container.store;
            AppMeasurementContainer.requireInitialized(store);
            final boolean consentGranted = store.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE);
            final AppLogger logger = container.logger;
            if (consentGranted) {
                final BatchUploader uploader = task.uploader;
                if (uploader != null) {
                    final UploadRequest uploadRequest = (UploadRequest) target;
                    Preconditions.checkNotNull(uploadRequest);
                    s2 = uploader.getAppInstanceId(uploadRequest);
                    if (s2 != null) {
                        final AppIdentity appIdentity = container.appIdentity;
                        AppMeasurementContainer.requireIdentityInitialized(appIdentity);
                        appIdentity.cachedAppInstanceId.set(s2);
                        AppMeasurementContainer.requireInitialized(store);
                        store.appInstanceId.setValue(s2);
                    }
                    // The idle timer is reset only after a call that reaches the uploader, whether
                    // or not it returned an id.
                    task.resetIdleTimer();
                    return;
                }
                AppMeasurementContainer.requireComponentInitialized(logger);
                logger.warning.log("Failed to get app instance id");
            }
            else {
                AppMeasurementContainer.requireComponentInitialized(logger);
                logger.debug.log("Analytics storage consent denied; will not get app instance id");
                AppIdentity appIdentity2 = container.appIdentity;
                AppMeasurementContainer.requireIdentityInitialized(appIdentity2);
                appIdentity2.cachedAppInstanceId.set(null);
                AppMeasurementContainer.requireInitialized(store);
                store.appInstanceId.setValue(null);
            }
        }
        catch (RemoteException ex) {
            AppLogger logger2 = ((AppMeasurementContainer) task.r).logger;
            AppMeasurementContainer.requireComponentInitialized(logger2);
            logger2.warning.logValue(ex, "Failed to get app instance id");
        }
        finally {
            // The result is handed to the receiver on every path, null when it could not be read.
            AppEventUploader eventUploader = ((AppMeasurementContainer) task.r).eventUploader;
            AppMeasurementContainer.requireInitialized(eventUploader);
            eventUploader.deliverAppInstanceId(s2, receiver);
        }
    }

    // The last argument only selects this constructor's argument order.
    public TaskRunnable(Object target, Object extra, Object payload, int kind, int ignored) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }
}
