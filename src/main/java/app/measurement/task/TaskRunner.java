/*
 * Runs one small job per instance, chosen by the int taskKind, with target and argument stored as
 * plain Objects. run() casts them to the types that kind expects, so a wrong pairing only shows up
 * as a ClassCastException when the job runs. The jobs cover an overflow-menu popup, activity
 * recreation and saved-state restore, WorkManager scheduling and constraint checks, camera frame
 * conversion and release, classifier result display, and Play services connection and sign-in
 * callbacks. They also cover app set ID storage and a long measurement start-up followed by
 * consent, session, trigger and screen updates. The runner keeps no mutable state of its own, and
 * every change lands on target or argument; kinds 10 and 20 use private helpers, and kind 18 can
 * post the same instance again.
 */
package app.measurement.task;

import a3.i4_2;
import a3.l3;
import a3.p4_2;
import a3.q4_2;
import a3.t3_2;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.core.app.ActivityRecreator;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.delayedwork.DelayedWorkTracker;

import classification.ClassifierActivity;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.internal.AppSetIdStorageException;
import com.google.android.gms.appset.internal.AppSetIdStore;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.ClientConnection;
import com.google.android.gms.common.api.internal.ClientConnectionCallbacks;
import com.google.android.gms.common.api.internal.FailedConnection;
import com.google.android.gms.common.api.internal.ResolutionLifecycleCallback;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.AccountAccessorProxy;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vallator.plantsidentifier.R;

import infrastructure.gson.LabelTranslation;

import recognition.Recognition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import measurement.MeasurementServiceConnection;
import measurement.SendConsentTask;
import measurement.TcfPreferenceListener;
import measurement.TimersOnWorkerFlag;
import measurement.TriggerUri;
import measurement.TriggerUriFeatureFlag;

import common.Preconditions;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskKind},
 * on the given target and argument.
 */
public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run(). Any value without its own case, negative ones included, falls to
     * the default branch, which reads target as a MeasurementServiceConnection and argument as a
     * ComponentName.
     */
    public final int taskKind;
    /**
     * Its role depends on taskKind. It is usually the object acted on, but case 4 passes it as the
     * first parameter of a reflective call made on argument, and case 22 reads it as the new
     * String value.
     */
    public final Object target;
    /**
     * Also read according to taskKind. Some cases accept null here: case 13 skips the label
     * updates for a null result list, and case 28 sends a null ScreenInfo as an empty screen.
     */
    public final Object argument;

    /**
     * Takes the kind first, then target and argument.
     */
    public TaskRunner(int taskKind, Object target, Object argument) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the other constructor with the kind passed last; only the
     * parameter order differs.
     */
    public TaskRunner(Object argument, Object target, int taskKind) {
        this.taskKind = taskKind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Settles the outcome of the tracking worker's future. mFuture either gets a Retry result or
     * is linked to the ListenableFuture held in argument, never both.
     */
    private void checkWorkConstraints() {
        // Holding mLock makes reading mAreConstraintsUnmet and completing mFuture one step, so a
        // change to mAreConstraintsUnmet made under the same lock cannot fall between them.
        synchronized (((ConstraintTrackingWorker) this.target).mLock) {
            if (((ConstraintTrackingWorker) this.target).mAreConstraintsUnmet) {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                androidx.work.ListenableWorker.Result.Retry result = new androidx.work.ListenableWorker.Result.Retry();
                // When mAreConstraintsUnmet is set, mFuture is completed with a new Retry and
                // argument is not used.
                worker.mFuture.set(result);
            } else {
                ((ConstraintTrackingWorker) this.target).mFuture.setFuture((future.ListenableFuture) this.argument);
            }
        }
    }

    /**
     * Brings up the measurement container in one pass. It builds and attaches the session,
     * storage, batcher and upload components, then marks each once-only component initialized and
     * logs start-up hints. Next it registers the trigger receiver when enabled, settles default
     * consent from manifest values and initialization metadata, and handles a changed GMP app ID.
     * Trigger-URI fetching is scheduled last. A second call on the same container builds and
     * assigns the new components again, then throws IllegalStateException at the first s flag that
     * is already set.
     */
    private final void initializeMeasurement() {
        a3.o1_2 container = (a3.o1_2) target;
        measurement.ContainerInitParams params = (measurement.ContainerInitParams) argument;
        measurement.WorkerScheduler lifecycle = container.A;
        a3.o1_2.l(lifecycle);
        lifecycle.i();
        a3.j_2 config = container.x;
        ((a3.o1_2) config.owner).getClass();
        // Each component created here gets its l() or k() call before it is stored on the
        // container. Later code that reads container.M, N, K or L therefore sees the object only
        // after that call.
        measurement.SessionManager sessionManager = new measurement.SessionManager(container);
        sessionManager.l();
        container.M = sessionManager;
        com.google.android.gms.internal.measurement.w0_2 metadata = params.initializationParams;
        // Missing initialization metadata gives the o0_2 constructor a timestamp of 0 rather than
        // failing.
        long metadataTimestamp = metadata == null ? 0L : metadata.r;
        a3.o0_2 eventStorage = new a3.o0_2(container, params.gmpAppId, metadataTimestamp);
        eventStorage.k();
        container.N = eventStorage;
        measurement.EventBatcher eventBatcher = new measurement.EventBatcher(container);
        eventBatcher.k();
        container.K = eventBatcher;
        l3 batchUploadTask = new l3(container);
        batchUploadTask.k();
        container.L = batchUploadTask;
        p4_2 uploader = container.C;
        // The four once-only components below all follow one pattern: throw if s is already set,
        // run the setup call, increment the container's shared W counter, then set s. Those
        // increments are what the U comparison further down checks.
        if (uploader.s) {
            throw new IllegalStateException("Can't initialize twice");
        }
        uploader.O();
        ((a3.o1_2) uploader.r).W.incrementAndGet();
        uploader.s = true;
        a3.d1_2 prefs = container.y;
        if (prefs.s) {
            throw new IllegalStateException("Can't initialize twice");
        }
        prefs.n();
        ((a3.o1_2) prefs.r).W.incrementAndGet();
        prefs.s = true;
        // storage is read back from container.N, so it is the o0_2 built above, and appId comes
        // from it.
        a3.o0_2 storage = container.N;
        if (storage.s) {
            throw new IllegalStateException("Can't initialize twice");
        }
        storage.m();
        ((a3.o1_2) storage.r).W.incrementAndGet();
        storage.s = true;
        a3.v2_2 trackingManager = new a3.v2_2(container);
        trackingManager.k();
        container.O = trackingManager;
        if (trackingManager.s) {
            throw new IllegalStateException("Can't initialize twice");
        }
        trackingManager.m();
        ((a3.o1_2) trackingManager.r).W.incrementAndGet();
        trackingManager.s = true;
        a3.v0_2 logger = container.z;
        a3.o1_2.l(logger);
        config.s();
        Long version = 119002L;
        a3.t0_2 info = logger.C;
        info.b(version, "App measurement initialized, version");
        a3.o1_2.l(logger);
        info.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appId = storage.p();
        // The debug-mode hint is logged only when container.s is empty. Which of the two messages
        // appears depends on uploader.Y for this appId and config.t.
        if (TextUtils.isEmpty(container.s)) {
            boolean debugEnabled = uploader.Y(appId, config.t);
            a3.o1_2.l(logger);
            info.a(debugEnabled ? "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none."
                    : "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
        }
        a3.o1_2.l(logger);
        logger.D.a("Debug-level message logging enabled");
        // A mismatch does not stop start-up. For example, a U of 5 against a W of 4 logs both
        // numbers as a warning, and P is still set to true below.
        int initialized = container.U;
        AtomicInteger pendingInit = container.W;
        if (initialized != pendingInit.get()) {
            a3.o1_2.l(logger);
            Integer initializedCount = container.U;
            Integer pendingCount = pendingInit.get();
            logger.w.c(initializedCount, "Not all components initialized", pendingCount);
        }
        container.P = true;
        measurement.WorkerScheduler lifecycle1 = container.A;
        a3.o1_2.l(lifecycle1);
        lifecycle1.i();
        // serviceEnabled becomes 1 only when flag S0 is on and O.n() returns 2. Every other
        // combination leaves it 0.
        a3.g0_2 serviceFlagKey = a3.h0_2.S0;
        int serviceEnabled;
        if (config.y(null, serviceFlagKey)) {
            a3.o1_2.i(container.O);
            if (container.O.n() == 2) {
                serviceEnabled = 1;
            } else {
                serviceEnabled = 0;
            }
        } else {
            serviceEnabled = 0;
        }
        TriggerUriFeatureFlag.isEnabled();
        // The labelled blocks decide whether to register the receiver. With flag X0 on and
        // uploader.b0() true, control breaks out of l2 straight to registration. Otherwise
        // registration happens only when serviceEnabled is nonzero, and a zero value breaks out of
        // l1, skipping the whole block.
        l1: {
            l2: {
                if (config.y(null, a3.h0_2.X0)) {
                    a3.o1_2.j(uploader);
                    if (uploader.b0()) {
                        break l2;
                    }
                }
                if (serviceEnabled == 0) {
                    break l1;
                }
                serviceEnabled = 1;
            }
            a3.o1_2.j(uploader);
            uploader.i();
            IntentFilter filter = new IntentFilter();
            // TRIGGERS_AVAILABLE is always in the filter. BATCHES_AVAILABLE is added only under
            // the same S0 flag that gates serviceEnabled.
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            a3.o1_2 registrarContainer = (a3.o1_2) uploader.r;
            if (registrarContainer.x.y(null, serviceFlagKey)) {
                filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            }
            app.ui.AppReceiver receiver = new app.ui.AppReceiver(registrarContainer);
            Context receiverContext = registrarContainer.r;
            Object receiverLock = ContextCompat.sLock;
            // API 33 and later, and API 26 to 32, go through the ContextCompat helpers that take a
            // flags argument. Older releases use the four-argument Context.registerReceiver, which
            // has no flags parameter.
            if (BuildCompat.isAtLeastT()) {
                ContextCompat.Api33Impl.registerReceiver(receiverContext, receiver, filter, null, null, 2);
            } else if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.Api26Impl.registerReceiver(receiverContext, receiver, filter, null, null, 2);
            } else {
                receiverContext.registerReceiver(receiver, filter, null, null);
            }
            a3.v0_2 logger1 = registrarContainer.z;
            a3.o1_2.l(logger1);
            logger1.D.a("Registered app receiver");
            // O.o gets the C flag value only when serviceEnabled is set. Reaching registration
            // through the X0 route alone registers the receiver without this call.
            if (serviceEnabled != 0) {
                a3.o1_2.i(container.O);
                container.O.o((Long) a3.h0_2.C.a(null));
            }
        }
        a3.o1_2.j(prefs);
        // consent starts as the stored value. It is replaced only if consent1 ends up non-null,
        // and A is then called with whichever value remains.
        a3.b2_2 consent = prefs.r();
        a3.y1_2 adStorage = config.v("google_analytics_default_allow_ad_storage", false);
        a3.y1_2 analyticsStorage = config.v("google_analytics_default_allow_analytics_storage", false);
        a3.y1_2 uninitialized = a3.y1_2.UNINITIALIZED;
        a3.a2_2 analyticsType = a3.a2_2.ANALYTICS_STORAGE;
        com.google.android.gms.internal.measurement.w0_2 metadata1 = params.initializationParams;
        a3.p2_2 consentManager = container.G;
        a3.b2_2 consent1;
        l3: {
            // When at least one manifest storage default is set and prefs.w(-10) is true, the else
            // branch builds consent1 from both defaults with source -10. Otherwise two fallbacks
            // run in order. First, with a non-empty p().q() and a stored source of 0, 10, 30 or
            // 40, B gets an empty b2_2(-10) and consent1 stays null. Second, consent1 is parsed
            // from the metadata Bundle with source 30. Example: both defaults UNINITIALIZED and an
            // empty p().q() leads straight to the metadata test.
            if (adStorage == uninitialized && analyticsStorage == uninitialized || !prefs.w(-10)) {
                if (!TextUtils.isEmpty(container.p().q())) {
                    int consentSource = consent.b;
                    if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40) {
                        a3.o1_2.k(consentManager);
                        consentManager.B(new a3.b2_2(-10), false);
                        consent1 = null;
                        break l3;
                    }
                }
                Bundle metadataExtras;
                // The chain short-circuits, and each of these leaves consent1 null: flag q1 on, a
                // non-empty p().q(), missing metadata or extras, prefs.w(30) false, or a parsed
                // value whose n() is false. The assignment inside the condition runs only after
                // every earlier test has passed.
                if (config.y(null, a3.h0_2.q1) || !TextUtils.isEmpty(container.p().q()) || metadata1 == null || (metadataExtras = metadata1.x) == null || !prefs.w(30) || !(consent1 = a3.b2_2.e(30, metadataExtras)).n()) {
                    consent1 = null;
                }
            } else {
                EnumMap map = new EnumMap(a3.a2_2.class);
                map.put(a3.a2_2.AD_STORAGE, adStorage);
                map.put(analyticsType, analyticsStorage);
                consent1 = new a3.b2_2(map, -10);
            }
        }
        // Only a consent1 from the manifest or metadata reaches B here, with true. The fallback at
        // the top passed false.
        if (consent1 != null) {
            a3.o1_2.k(consentManager);
            consentManager.B(consent1, true);
            consent = consent1;
        }
        a3.o1_2.k(consentManager);
        consentManager.A(consent);
        // consentCode is the source field of the stored s_2 entry, the same type that case 26
        // writes under dma_consent_settings.
        int consentCode = prefs.q().a;
        // The ad personalization default is only logged when set. Unlike the ad user data default,
        // it is not handed to the consent manager.
        a3.y1_2 adPersonalization = config.v("google_analytics_default_allow_ad_personalization_signals", true);
        if (adPersonalization != uninitialized) {
            a3.o1_2.l(logger);
            logger.E.b(adPersonalization, "Default ad personalization consent from Manifest");
        }
        a3.y1_2 adUserData = config.v("google_analytics_default_allow_ad_user_data", true);
        a3.s_2 entry;
        // There are three outcomes. A set ad-user-data default that b2_2.m(-10, consentCode)
        // accepts is applied with source -10. With a non-empty p().q() and a stored source of 0 or
        // 30, an empty s_2 with source -10 is applied instead. In every other case, the metadata
        // Bundle can supply an s_2 with source 30 and a personalized-ads property, but only while
        // p().q() is empty.
        if (adUserData != uninitialized && a3.b2_2.m(-10, consentCode)) {
            a3.o1_2.k(consentManager);
            EnumMap map = new EnumMap(a3.a2_2.class);
            map.put(a3.a2_2.AD_USER_DATA, adUserData);
            entry = new a3.s_2(map, -10, null, null);
            consentManager.z(entry, true);
        } else if (TextUtils.isEmpty(container.p().q()) || consentCode != 0 && consentCode != 30) {
            if (TextUtils.isEmpty(container.p().q()) && metadata1 != null) {
                Bundle metadataExtras = metadata1.x;
                if (metadataExtras != null && a3.b2_2.m(30, consentCode)) {
                    a3.s_2 entry1 = a3.s_2.a(30, metadataExtras);
                    if (entry1.e()) {
                        a3.o1_2.k(consentManager);
                        consentManager.z(entry1, true);
                    }
                }
            }
            if (TextUtils.isEmpty(container.p().q()) && metadata1 != null) {
                Bundle metadataExtras = metadata1.x;
                // allow_personalized_ads is written only while prefs.E holds no value, so metadata
                // never overwrites a stored setting. The Boolean is passed as its string form,
                // with metadata1.v as the first argument.
                if (metadataExtras != null && prefs.E.a() == null) {
                    Boolean personalized = a3.s_2.d(metadataExtras);
                    if (personalized != null) {
                        a3.o1_2.k(consentManager);
                        String personalizedText = personalized.toString();
                        consentManager.C(metadata1.v, "allow_personalized_ads", personalizedText, false);
                    }
                }
            }
        } else {
            a3.o1_2.k(consentManager);
            entry = new a3.s_2(-10, null, null, null);
            consentManager.z(entry, true);
        }
        // A missing google_analytics_tcf_data_enabled entry counts as enabled, so only an explicit
        // false skips TCF setup.
        Boolean tcfEnabled = config.w("google_analytics_tcf_data_enabled");
        Object containerRef = consentManager.r;
        if (tcfEnabled == null || tcfEnabled) {
            a3.o1_2.l(logger);
            logger.D.a("TCF client enabled.");
            a3.o1_2.k(consentManager);
            consentManager.i();
            a3.o1_2 tcfContainer = (a3.o1_2) containerRef;
            a3.v0_2 logger2 = tcfContainer.z;
            a3.o1_2.l(logger2);
            logger2.D.a("Register tcfPrefChangeListener.");
            // The listener and its timer of kind 2 are created only while L is null, and later
            // calls reuse that same listener object. SharedPreferences keeps a given listener
            // registered only once, even if it is registered again.
            if (consentManager.L == null) {
                consentManager.M = new measurement.ConsentManagerTimer(consentManager, tcfContainer, 2);
                consentManager.L = new TcfPreferenceListener(1, consentManager);
            }
            a3.d1_2 tcfPrefs = tcfContainer.y;
            a3.o1_2.j(tcfPrefs);
            tcfPrefs.m().registerOnSharedPreferenceChangeListener(consentManager.L);
            a3.o1_2.k(consentManager);
            consentManager.r();
        }
        // First open time is written only when the stored value is 0, using container.X. An app ID
        // change below rewrites it with the same install time.
        a3.c1_2 firstOpen = prefs.x;
        long firstOpenTime = firstOpen.a();
        long installTime = container.X;
        if (firstOpenTime == 0) {
            a3.o1_2.l(logger);
            Long installTimeValue = installTime;
            logger.E.b(installTimeValue, "Persisting first open");
            firstOpen.b(installTime);
        }
        a3.o1_2.k(consentManager);
        measurement.ConsentDiagnostics consentTracker = consentManager.I;
        // When stored consent both exists and denies analytics storage, consentPrefs.O is set to
        // null.
        if (consentTracker.isStored() && consentTracker.isAnalyticsStorageDenied()) {
            a3.d1_2 consentPrefs = consentTracker.container.y;
            a3.o1_2.j(consentPrefs);
            consentPrefs.O.b(null);
        }
        // If container.h() is false nothing is started, and the warnings below are logged only
        // when g() is true. The receiver and service checks are skipped for instant apps and when
        // config.l() is true. The final warning is logged in every g() case.
        if (!container.h()) {
            if (container.g()) {
                a3.o1_2.j(uploader);
                if (!uploader.X("android.permission.INTERNET")) {
                    a3.o1_2.l(logger);
                    logger.w.a("App is missing INTERNET permission");
                }
                if (!uploader.X("android.permission.ACCESS_NETWORK_STATE")) {
                    a3.o1_2.l(logger);
                    logger.w.a("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = container.r;
                if (!com.google.android.gms.common.wrappers.PackageManagerWrapper.of(appContext).isCallerInstantApp() && !config.l()) {
                    if (!p4_2.f0(appContext)) {
                        a3.o1_2.l(logger);
                        logger.w.a("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!p4_2.h0(appContext)) {
                        a3.o1_2.l(logger);
                        logger.w.a("AppMeasurementService not registered/enabled");
                    }
                }
                a3.o1_2.l(logger);
                logger.w.a("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean appIdEmpty = TextUtils.isEmpty(container.p().q());
            y0.b_2 idPrefs = prefs.y;
            // App ID bookkeeping runs when p().q() is non-empty, or when flag q1 is off and
            // p().o() is non-empty.
            if (!appIdEmpty || !config.y(null, a3.h0_2.q1) && !TextUtils.isEmpty(container.p().o())) {
                a3.g0_2 q11 = a3.h0_2.q1;
                boolean useAdIdFlag = config.y(null, q11);
                a3.o1_2.j(uploader);
                String appIdValue = container.p().q();
                boolean appIdChanged;
                // With q1 on, a change is seen only when the new and stored gmp_app_id are both
                // non-empty and differ. Stored "A" with new "B" counts, while a missing stored
                // value never does. With q1 off, uploader.i0 judges both the GMP and AdMob IDs
                // together.
                if (useAdIdFlag) {
                    prefs.i();
                    String storedAppId = prefs.o().getString("gmp_app_id", null);
                    uploader.getClass();
                    boolean newEmpty = TextUtils.isEmpty(appIdValue);
                    boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                    if (!newEmpty && !storedEmpty) {
                        Preconditions.checkNotNull(appIdValue);
                        if (!appIdValue.equals(storedAppId)) {
                            appIdChanged = true;
                        } else {
                            appIdChanged = false;
                        }
                    } else {
                        appIdChanged = false;
                    }
                } else {
                    prefs.i();
                    String storedAppId = prefs.o().getString("gmp_app_id", null);
                    String adAppId = container.p().o();
                    prefs.i();
                    appIdChanged = uploader.i0(appIdValue, storedAppId, adAppId, prefs.o().getString("admob_app_id", null));
                }
                String adMobIdOld;
                // On a change, all of prefs is cleared, and the value read from prefs.s() before
                // the clear is written back with t(). Queued batches are deleted, L is
                // disconnected and m() is called, first open is re-persisted, and idPrefs is set
                // to null, dropping data tied to the old ID.
                if (appIdChanged) {
                    a3.o1_2.l(logger);
                    logger.C.a("Rechecking which service to use due to a GMP App Id change");
                    prefs.i();
                    Boolean storedChoice = prefs.s();
                    SharedPreferences.Editor clearEditor = prefs.o().edit();
                    clearEditor.clear();
                    clearEditor.apply();
                    if (storedChoice != null) {
                        prefs.t(storedChoice);
                    }
                    container.q().deleteAllQueuedBatches();
                    container.L.disconnect();
                    container.L.m();
                    firstOpen.b(installTime);
                    adMobIdOld = null;
                    idPrefs.b(null);
                } else {
                    adMobIdOld = null;
                }
                // The current IDs are stored after any reset, so the next start-up compares
                // against them. With q1 on, admob_app_id is written as null, which the
                // SharedPreferences editor treats as removing the key.
                String newAppId = container.p().q();
                prefs.i();
                SharedPreferences.Editor appIdEditor = prefs.o().edit();
                appIdEditor.putString("gmp_app_id", newAppId);
                appIdEditor.apply();
                String adMobId = !config.y(null, q11) ? container.p().o() : adMobIdOld;
                prefs.i();
                SharedPreferences.Editor adMobEditor = prefs.o().edit();
                adMobEditor.putString("admob_app_id", adMobId);
                adMobEditor.apply();
            }
            // idPrefs is cleared whenever stored consent does not grant analytics storage. Its
            // value, possibly null, is then copied into consentManager.x.
            if (!prefs.r().l(analyticsType)) {
                idPrefs.b(null);
            }
            a3.o1_2.k(consentManager);
            String instanceId = idPrefs.a();
            consentManager.x.set(instanceId);
            a3.o1_2.j(uploader);
            // Loading the class only tests whether it is on the classpath. If
            // ClassNotFoundException is thrown and N holds a non-empty value, that value is
            // cleared and a warning is logged.
            try {
                ((a3.o1_2) uploader.r).r.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException e1) {
                y0.b_2 remoteConfigPrefs = prefs.N;
                if (!TextUtils.isEmpty(remoteConfigPrefs.a())) {
                    a3.o1_2.l(logger);
                    logger.z.a("Remote config removed with active feature rollouts");
                    remoteConfigPrefs.b(null);
                }
            }
            if (!TextUtils.isEmpty(container.p().q()) || !config.y(null, a3.h0_2.q1) && !TextUtils.isEmpty(container.p().o())) {
                boolean collectionEnabled = container.g();
                SharedPreferences deferredPrefs = prefs.t;
                // deferred_analytics_collection is written only when the key is absent and
                // config.j() is false; a null preferences object counts as lacking the key. The
                // stored value is the negation of g().
                if ((deferredPrefs == null ? true : !deferredPrefs.contains("deferred_analytics_collection")) && !config.j()) {
                    prefs.u(!collectionEnabled);
                }
                if (collectionEnabled) {
                    a3.o1_2.k(consentManager);
                    consentManager.n();
                }
                t3_2 serviceHelper = container.B;
                a3.o1_2.k(serviceHelper);
                serviceHelper.v.startSession();
                container.t().o(new AtomicReference());
                container.t().r(prefs.Q.getValue());
            }
        }
        TriggerUriFeatureFlag.isEnabled();
        if (config.y(null, a3.h0_2.X0)) {
            a3.o1_2.j(uploader);
            if (uploader.b0()) {
                // The delay is the x0 flag in seconds plus 0 to 4999 ms of random jitter, measured
                // from boot: elapsedRealtime is subtracted and the result floored at 500 ms.
                // Example: a flag of 60 with 10 s since boot gives 60000 + r - 10000, so 50 to 55
                // s. A device up for an hour gets 500 ms.
                long delayMillis = ((Integer) a3.h0_2.x0.a(null)).intValue() * 1000L + new Random().nextInt(5000);
                container.E.getClass();
                long max = Math.max(500L, delayMillis - SystemClock.elapsedRealtime());
                // Only delays above the 500 ms floor are logged.
                if (max > 500L) {
                    a3.o1_2.l(logger);
                    Long delayValue = max;
                    logger.E.b(delayValue, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                a3.o1_2.k(consentManager);
                consentManager.i();
                // The timer of kind 0 is created only on first use and then reused. schedule
                // receives the delay computed above.
                if (consentManager.C == null) {
                    a3.o1_2 consentContainer = (a3.o1_2) containerRef;
                    consentManager.C = new measurement.ConsentManagerTimer(consentManager, consentContainer, 0);
                }
                consentManager.C.schedule(max);
            }
        }
        // G is set to true only at the very end, so any exception thrown earlier leaves it unset.
        prefs.G.setValue(true);
    }

    @Override
    public final void run() {
        int taskKind = this.taskKind;
        IAccountAccessor accountAccessor = null;
        // flag stays false in every case except 18. That makes each "statusCode == 0 ? true :
        // flag" test below a plain zero check, and accountAccessor stays null unless case 15
        // resolves a binder.
        boolean flag = false;
        switch (taskKind) {
            case 0: {
                // onMenuModeChange is sent before the popup is handled, and only when both the
                // menu and its callback exist.
                ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
                MenuBuilder menu = presenter.mMenu;
                if (menu != null) {
                    MenuBuilder.Callback callback = menu.mCallback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View anchorView = presenter.mMenuView;
                // The popup is applied only while the anchor view is attached to a window.
                // mPostedOpenRunnable is cleared on every path.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    ActionMenuPresenter.OverflowPopup overflowPopup = (ActionMenuPresenter.OverflowPopup) this.argument;
                    int shown;
                    // A popup that isShowing() counts as shown. Otherwise showPopup(0, 0, false,
                    // false) is tried only when mAnchorView is non-null.
                    if (!overflowPopup.isShowing()) {
                        if (overflowPopup.mAnchorView == null) {
                            shown = 0;
                        } else {
                            overflowPopup.showPopup(0, 0, false, false);
                            shown = 1;
                        }
                    } else {
                        shown = 1;
                    }
                    if (shown != 0) {
                        presenter.mOverflowPopup = overflowPopup;
                    }
                }
                presenter.mPostedOpenRunnable = null;
                return;
            }
            // Restores the Bundle in argument into the activity's saved-state registry.
            case 1:
                ((ComponentActivity) this.target).mSavedStateRegistryController.performRestore((Bundle) this.argument);
                return;
            // Stores target as the token of the activity currently being recreated on the
            // callbacks object held in argument.
            case 2:
                ((ActivityRecreator.LifecycleCheckCallbacks) this.argument).currentlyRecreatingToken = this.target;
                return;
            // Unregisters the callbacks held in target from the Application held in argument.
            case 3:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((ActivityRecreator.LifecycleCheckCallbacks) this.target);
                return;
            // Only a plain RuntimeException whose message starts with "Unable to stop" escapes.
            // Other runtime exceptions are swallowed, and any other Throwable is logged under the
            // ActivityRecreator tag and dropped.
            case 4: {
                RuntimeException e1;
                l1: {
                    Method performStop;
                    Throwable e2;
                    try {
                        performStop = ActivityRecreator.performStopActivity3ParamsMethod;
                    } catch (RuntimeException e3) {
                        e1 = e3;
                        break l1;
                    } catch (Throwable e3) {
                        e2 = e3;
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e2);
                        return;
                    }
                    Object activityObj = this.target;
                    Object argumentObj = this.argument;
                    try {
                        // argument is the receiver of the reflective call and target is its first
                        // parameter. When the three-parameter method is missing, the two-parameter
                        // one is invoked without the reason string.
                        if (performStop != null) {
                            performStop.invoke(argumentObj, activityObj, Boolean.FALSE, "AppCompat recreation");
                            return;
                        } else {
                            ActivityRecreator.performStopActivity2ParamsMethod.invoke(argumentObj, activityObj, Boolean.FALSE);
                            return;
                        }
                    } catch (RuntimeException e3) {
                        e1 = e3;
                        break l1;
                    } catch (Throwable e3) {
                        e2 = e3;
                    }
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e2);
                    return;
                }
                // The class test is exact, so a subclass such as IllegalStateException carrying
                // the same message is still swallowed. A null message is also swallowed.
                if (e1.getClass() == RuntimeException.class && e1.getMessage() != null && e1.getMessage().startsWith("Unable to stop")) {
                    throw e1;
                }
                return;
            }
            case 5:
                ((v0.h_2) this.target).getClass();
                throw null;
            case 6: {
                Object targetObj = this.target;
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable e1) {
                    a2.c_2.t(targetObj);
                    throw null;
                }
                a2.c_2.t(targetObj);
                throw null;
            }
            // Logs the WorkSpec id at debug level, then hands the same WorkSpec to the tracker's
            // scheduler.
            case 7: {
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = DelayedWorkTracker.TAG;
                Object[] args = new Object[1];
                WorkSpec spec = (WorkSpec) this.argument;
                args[0] = spec.id;
                logger.debug(tag, String.format("Scheduling work %s", args));
                ((DelayedWorkTracker) this.target).scheduler.schedule(spec);
                return;
            }
            case 8:
                for (ConstraintController callback : (List<ConstraintController>) this.argument) {
                    // The same mCurrentState is both stored in callback.mCurrentValue and passed
                    // to updateCallback, in that order, for each callback in the list.
                    Object value = callback.mCurrentValue = ((ConstraintTracker) this.target).mCurrentState;
                    callback.updateCallback(callback.mCallback, value);
                }
                return;
            // scheduleNext runs in the finally block even when the task throws, so one failing
            // task does not stall the SerialExecutor queue. The exception still propagates after
            // scheduleNext returns.
            case 9: {
                Object argumentObj = this.argument;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    ((SerialExecutor) argumentObj).scheduleNext();
                }
            }
            case 10:
                checkWorkConstraints();
                return;
            // Each output pixel goes to the same index as its Y byte. rgb must therefore hold at
            // least width*height ints, and data must hold the Y plane followed by the chroma rows
            // read below.
            case 11: {
                // Converts the YUV preview frame in data into ARGB pixels in rgbBytes.
                byte[] data = (byte[]) this.argument;
                camera.CameraActivity camera = (camera.CameraActivity) this.target;
                int width = camera.previewWidth;
                int height = camera.previewHeight;
                int[] rgb = camera.rgbBytes;
                int alpha = util.ColorConverter.alpha;
                int ySize = width * height;
                int index = 0;
                for (int row = 0; row < height; row++) {
                    // Each chroma row starts at ySize plus (row >> 1) * width, so two Y rows share
                    // one chroma row. Example: width 4 and height 2 give a ySize of 8, and rows 0
                    // and 1 both start at offset 8.
                    int uvPos = (row >> 1) * width + ySize;
                    int y = 0;
                    int u = 0;
                    int v = 0;
                    while (y < width) {
                        int yValue = data[index] & 0xff;
                        // A V byte then a U byte are read at each even column and reused for the
                        // odd column after it. At width 4, y 0 takes v = data[8] and u = data[9],
                        // and y 2 takes data[10] and data[11]. Masking with 0xff turns signed
                        // bytes into 0 to 255.
                        if ((y & 1) == 0) {
                            int uvNext = uvPos + 1;
                            v = data[uvPos] & 0xff;
                            u = data[uvNext] & 0xff;
                            uvPos = uvNext + 1;
                        }
                        rgb[index] = util.ColorConverter.yuvToArgb(yValue, u, v);
                        y++;
                        index++;
                    }
                }
                return;
            }
            // isProcessing is cleared only after close returns, so if close throws, the flag stays
            // true.
            case 12:
                ((Image) this.argument).close();
                ((camera.CameraActivity) this.target).isProcessing = false;
                return;
            case 13: {
                // The first three results fill the first, second and third label rows, and each
                // row is skipped when its title or confidence is null. A confidence above 0.5
                // shows the translated title and a whole-number percentage; 0.734 shows "73%". A
                // second or third entry at 0.5 or below shows defaultLabel with an empty
                // percentage. The email body parts for those rows always carry the raw title and
                // percentage.
                app.ui.ActivityRunnable holder = (app.ui.ActivityRunnable) this.target;
                ClassifierActivity activity = (ClassifierActivity) holder.target;
                List results = (List) this.argument;
                if (results != null) {
                    int size = results.size();
                    String emptyText = "";
                    if (size > 0) {
                        Recognition top = (Recognition) results.get(0);
                        if (top != null) {
                            String topTitle = top.title;
                            if (topTitle != null) {
                                Float topConfidence = top.confidence;
                                if (topConfidence != null) {
                                    String topPercent;
                                    if (topConfidence > 0.5F) {
                                        String translation = LabelTranslation.getTranslation(topTitle);
                                        topPercent = String.format("%.0f", topConfidence * 100.0F) + "%";
                                        int round = Math.round(topConfidence * 100.0F);
                                        // Inside this branch the confidence is above 0.5, so the
                                        // rounded value is at least 50 and the progress bar is
                                        // always updated here.
                                        if (round > 10) {
                                            activity.progressBar.setProgress(round);
                                        }
                                        View view;
                                        ActivityClickListener clickListener;
                                        if (topConfidence > 0.5F) {
                                            activity.topTranslation = translation;
                                            activity.topLabel = topTitle;
                                            activity.firstLabel.setLinkTextColor(activity.getResources().getColor(R.color.tfe_color_primary));
                                            activity.firstLabel.setText(translation);
                                            view = activity.firstLabel;
                                            clickListener = new ActivityClickListener(activity, 1);
                                        } else {
                                            activity.topTranslation = "";
                                            activity.firstLabel.setTextColor(Color.BLACK);
                                            activity.firstLabel.setText(translation);
                                            view = activity.firstLabel;
                                            clickListener = null;
                                        }
                                        view.setOnClickListener(clickListener);
                                        // Titles above 0.9 are added to recognizedLabels once.
                                        // Repeats are skipped, and nothing is added when the list
                                        // is null.
                                        if (topConfidence > 0.9F) {
                                            ArrayList recognized = activity.recognizedLabels;
                                            if (recognized != null && !recognized.contains(topTitle)) {
                                                activity.recognizedLabels.add(topTitle);
                                            }
                                        }
                                        String topSuffix = String.format("%.0f", topConfidence * 100.0F) + "%";
                                        // emailBodyStart is set only when the top confidence
                                        // exceeds 0.5. emailBodyMiddle and emailBodyEnd are set
                                        // whenever their entry has a title and confidence.
                                        activity.emailBodyStart = "[" + topTitle + " " + topSuffix + "]";
                                    } else {
                                        topPercent = "";
                                    }
                                    activity.firstConfidence.setText(topPercent);
                                }
                            }
                        }
                    }
                    if (1 < size) {
                        Recognition second = (Recognition) results.get(1);
                        if (second != null) {
                            String secondTitle = second.title;
                            if (secondTitle != null) {
                                Float secondConfidence = second.confidence;
                                if (secondConfidence != null) {
                                    String defaultLabel = activity.defaultLabel;
                                    String secondPercent;
                                    if (secondConfidence > 0.5F) {
                                        defaultLabel = LabelTranslation.getTranslation(secondTitle);
                                        secondPercent = String.format("%.0f", secondConfidence * 100.0F) + "%";
                                    } else {
                                        secondPercent = "";
                                    }
                                    activity.secondLabel.setText(defaultLabel);
                                    activity.secondConfidence.setText(secondPercent);
                                    String secondSuffix = String.format("%.0f", secondConfidence * 100.0F) + "%";
                                    activity.emailBodyMiddle = "[" + secondTitle + " " + secondSuffix + "]";
                                }
                            }
                        }
                    }
                    if (2 < size) {
                        Recognition third = (Recognition) results.get(2);
                        if (third != null) {
                            String thirdTitle = third.title;
                            if (thirdTitle != null) {
                                Float thirdConfidence = third.confidence;
                                if (thirdConfidence != null) {
                                    String defaultLabel = activity.defaultLabel;
                                    if (thirdConfidence > 0.5F) {
                                        defaultLabel = LabelTranslation.getTranslation(thirdTitle);
                                        emptyText = String.format("%.0f", thirdConfidence * 100.0F) + "%";
                                    }
                                    activity.thirdLabel.setText(defaultLabel);
                                    // emptyText holds the third percentage only when that
                                    // confidence exceeds 0.5; otherwise it stays "".
                                    activity.thirdConfidence.setText(emptyText);
                                    String thirdPercent = String.format("%.0f", thirdConfidence * 100.0F) + "%";
                                    activity.emailBodyEnd = "[" + thirdTitle + " " + thirdPercent + "]";
                                }
                            }
                        }
                    }
                }
                // bestTitle survives only for a top result with a confidence above 0.8 whose title
                // is one of the nine listed names. hasNotified then goes true once and stays true
                // for later results.
                Recognition best = results == null || results.isEmpty() ? null : (Recognition) results.get(0);
                String bestTitle;
                Float bestConfidence;
                if (best == null || (bestTitle = best.title) == null || (bestConfidence = best.confidence) == null || !(bestConfidence > 0.5F) || !(bestTitle.equals("Aloe vera") || bestTitle.equals("Anthurium") || bestTitle.equals("Caladium Bicolor") || bestTitle.equals("Chinese Evergreens Aglaonema") || bestTitle.equals("Coleus") || bestTitle.equals("Cyclamen") || bestTitle.equals("Dracaena Sanderiana Lucky Bamboo") || bestTitle.equals("Echeveria") || bestTitle.equals("Snake Plant Sansevieria Trifasciata")) || !(bestConfidence > 0.8F)) {
                    bestTitle = null;
                }
                if (bestTitle != null && !activity.hasNotified) {
                    activity.hasNotified = true;
                }
                return;
            }
            case 14: {
                Object apiObj = this.target;
                ClientConnectionCallbacks apiConnection = (ClientConnectionCallbacks) apiObj;
                // The entry is looked up by apiKey in the manager's apiMap when the job runs, so
                // an entry removed since then makes the whole job a no-op.
                ClientConnection apiEntry = (ClientConnection) apiConnection.manager.apiMap.get(apiConnection.apiKey);
                // If the entry for apiKey is no longer in the map, the result is dropped.
                if (apiEntry != null) {
                    ConnectionResult result = (ConnectionResult) this.argument;
                    // A statusCode of 0 is handled as success. Any other value is passed straight
                    // to apiEntry.onConnectionFailed and no service is requested.
                    if (result.statusCode == 0 ? true : flag) {
                        apiConnection.serviceBound = true;
                        if (apiConnection.client.requiresSignIn()) {
                            // With sign-in required, the call waits until case 15 has stored an
                            // account in accountAccessor. If it is still null, nothing is requested.
                            if (apiConnection.serviceBound) {
                                IAccountAccessor account = apiConnection.accountAccessor;
                                if (account != null) {
                                    apiConnection.client.getRemoteService(account, apiConnection.scopes);
                                }
                            }
                        } else {
                            try {
                                // Without sign-in, the service is requested with no account
                                // accessor and the client's connectionless scopes.
                                Api.Client client = ((ClientConnectionCallbacks) apiObj).client;
                                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException e1) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e1);
                                apiConnection.client.disconnect("Failed to get service from broker.");
                                // After a SecurityException, the client is disconnected and the
                                // entry gets a new ConnectionResult(10) in place of the original result.
                                apiEntry.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        apiEntry.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            case 15: {
                SignInCoordinator coordinator = (SignInCoordinator) this.target;
                SignInResponse response = (SignInResponse) this.argument;
                com.google.android.gms.common.logging.Logger logger = SignInCoordinator.logger;
                ConnectionResult result = response.connectionResult;
                // Two results are checked: first the sign-in response's own, then the nested
                // account result. A failure at either level goes to onSignInFailed with that
                // level's ConnectionResult, and the nested failure is also reported through
                // Log.wtf.
                if ((result.statusCode == 0 ? 1 : 0) != 0) {
                    ResolveAccountResponse accountResponse = response.resolveAccountResponse;
                    Preconditions.checkNotNull(accountResponse);
                    result = accountResponse.connectionResult;
                    if (result.statusCode == 0 ? true : flag) {
                        ClientConnectionCallbacks apiConnection = coordinator.callback;
                        IBinder binder = accountResponse.accountAccessorBinder;
                        if (binder != null) {
                            int accountCode = AccountAccessor.r;
                            // A binder from the same process returns its local interface directly.
                            // Otherwise the raw binder is wrapped in AccountAccessorProxy so calls go
                            // across the process boundary.
                            IInterface accountInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accountAccessor = accountInterface instanceof IAccountAccessor ? (IAccountAccessor) accountInterface : new AccountAccessorProxy(binder);
                        }
                        apiConnection.getClass();
                        Set scopes;
                        // A missing accessor or null coordinator scopes is reported to the
                        // connection as ConnectionResult(4), and getRemoteService is not called.
                        if (accountAccessor != null && (scopes = coordinator.scopes) != null) {
                            apiConnection.accountAccessor = accountAccessor;
                            apiConnection.scopes = scopes;
                            // Case 14 sets serviceBound and calls getRemoteService only if
                            // accountAccessor is already set, while this case sets accountAccessor
                            // and scopes and calls it only if serviceBound is already set.
                            // Whichever arrives second makes the call.
                            if (apiConnection.serviceBound) {
                                apiConnection.client.getRemoteService(accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            apiConnection.onSignInFailed(new ConnectionResult(4));
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        Exception e1 = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), e1);
                        coordinator.callback.onSignInFailed(result);
                    }
                } else {
                    coordinator.callback.onSignInFailed(result);
                }
                // signInClient is disconnected on every path, whether the account was resolved,
                // failed, or came back without an accessor.
                coordinator.signInClient.disconnect();
                return;
            }
            case 16: {
                // Does nothing until the callback has started. The resolution branch needs a
                // nonzero status and a non-null PendingIntent, and packs that intent, the failing
                // client ID and notify_manager set to false into an Intent for GoogleApiActivity.
                if (!((ResolutionLifecycleCallback) this.target).started) {
                    return;
                }
                ConnectionResult connectionResult = ((FailedConnection) this.argument).connectionResult;
                if ((connectionResult.statusCode != 0 && connectionResult.resolution != null ? 1 : 0) != 0) {
                    ResolutionLifecycleCallback holder = (ResolutionLifecycleCallback) this.target;
                    holder.getClass();
                    Activity activity = holder.getActivity();
                    PendingIntent pending = connectionResult.resolution;
                    Preconditions.checkNotNull(pending);
                    int clientId = ((FailedConnection) this.argument).clientId;
                    int requestCode = GoogleApiActivity.s;
                    Intent intent = new Intent(activity, GoogleApiActivity.class);
                    intent.putExtra("pending_intent", pending);
                    intent.putExtra("failing_client_id", clientId);
                    intent.putExtra("notify_manager", false);
                    throw null;
                }
                ResolutionLifecycleCallback holder = (ResolutionLifecycleCallback) this.target;
                holder.getActivity();
                int errorCode = connectionResult.statusCode;
                holder.getClass();
                throw null;
            }
            case 17: {
                // Reads the stored ID and its last-used time from the app_set_id_storage
                // preferences. A missing time reads as -1.
                AppSetIdStore provider = (AppSetIdStore) this.argument;
                TaskCompletionSource callback = (TaskCompletionSource) this.target;
                Context context = provider.context;
                String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long appSetIdStoredTime = provider.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // A stored app set ID expires 390 days after it was last used.
                long appSetIdCreationTime = appSetIdStoredTime != -1 ? 33696000000L + appSetIdStoredTime : -1L;
                l2: {
                    AppSetIdStorageException error;
                    // Example: an ID last used at time T is reused up to T + 33696000000 ms, and
                    // reuse refreshes the last-used time. A -1 time makes the bound -1, which the
                    // current time always exceeds, so a missing ID or missing time gives a fresh
                    // random UUID.
                    if (appSetId != null && System.currentTimeMillis() <= appSetIdCreationTime) {
                        try {
                            if (false) {
                                throw (AppSetIdStorageException) null;
                            }
                            AppSetIdStore.updateLastUsedTime(context);
                            break l2;
                        } catch (AppSetIdStorageException e1) {
                            error = e1;
                        }
                    } else {
                        appSetId = UUID.randomUUID().toString();
                        try {
                            // commit is used rather than apply because its boolean result is the only
                            // way to detect a failed write and report it through callback.setException.
                            if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                                throw new AppSetIdStorageException("Failed to store the app set ID.");
                            }
                            // A new ID also gets its last-used time and its creation time written.
                            // A failed creation-time commit throws into the catch, so the callback
                            // receives the error instead of the ID.
                            AppSetIdStore.updateLastUsedTime(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                                throw new AppSetIdStorageException("Failed to store the app set ID creation time.");
                            }
                            break l2;
                        } catch (AppSetIdStorageException e1) {
                            error = e1;
                        }
                    }
                    // Only an AppSetIdStorageException reaches the callback as an error. A successful
                    // path breaks out of l2 and delivers the ID through callback.setResult instead.
                    callback.setException(error);
                    return;
                }
                // The delivered ID is either the reused stored value or the UUID just generated
                // and stored.
                callback.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            case 18: {
                // checkReady runs first on every invocation, including the run that comes from
                // posting this same runner.
                measurement.ContainerInterface serviceTask = (measurement.ContainerInterface) this.argument;
                serviceTask.checkReady();
                // When TimersOnWorkerFlag.b() is true, this same runner is passed to e().s and the timeout check
                // is not touched on this run.
                if (TimersOnWorkerFlag.isEnabled()) {
                    serviceTask.getScheduler().post(this);
                    return;
                }
                measurement.DelayedTask timeoutCheck = (measurement.DelayedTask) this.target;
                // Clearing scheduledAtMillis before onDue makes onDue fire at most once per
                // scheduling. A value of 1500 sets flag, resets the field to 0 and calls onDue,
                // and a later run finds 0 and returns.
                if (timeoutCheck.scheduledAtMillis != 0) {
                    flag = true;
                }
                timeoutCheck.scheduledAtMillis = 0L;
                if (flag) {
                    timeoutCheck.onDue();
                    return;
                }
                return;
            }
            case 19:
                // Passes the service from argument and the receiver from target to the static
                // delivery helper.
                AppMeasurementDynamiteService.deliverCachedAppInstanceId((AppMeasurementDynamiteService) this.argument, (measurement.AppInstanceIdReceiver) this.target);
                return;
            case 20:
                initializeMeasurement();
                return;
            case 21: {
                a3.v1_2 uploadHolder = (a3.v1_2) target;
                uploadHolder.r.j();
                a3.f_2 binding = (a3.f_2) argument;
                Object token = binding.t.getValue();
                i4_2 service = uploadHolder.r;
                service.getClass();
                // The binding's token picks the call: null goes to N and any other value to S.
                // Both need a non-null package name, and a null request from x makes the job do
                // nothing.
                if (token == null) {
                    String packageName = binding.r;
                    Preconditions.checkNotNull(packageName);
                    q4_2 request = service.x(packageName);
                    if (request != null) {
                        service.N(binding, request);
                    }
                } else {
                    String packageName = binding.r;
                    Preconditions.checkNotNull(packageName);
                    q4_2 request = service.x(packageName);
                    if (request != null) {
                        service.S(binding, request);
                    }
                }
                return;
            }
            case 22: {
                a3.o1_2 lifecycleContainer = (a3.o1_2) ((a3.p2_2) this.argument).r;
                a3.o0_2 storage = lifecycleContainer.p();
                String newValue = (String) this.target;
                String oldValue = storage.I;
                // Only a change from an earlier non-null value triggers r(). Setting a value for
                // the first time, or the same value again, just stores it. Example: null then "a"
                // stores "a" quietly, while "a" then "b" stores "b" and calls r().
                boolean changed = oldValue != null && !oldValue.equals(newValue) ? true : flag;
                storage.I = newValue;
                if (changed) {
                    lifecycleContainer.p().r();
                    return;
                }
                return;
            }
            case 23: {
                a3.p2_2 consent = (a3.p2_2) this.argument;
                consent.i();
                // SparseArray.contains exists only from API 30, so on older releases the list is
                // ignored after i(). An event is skipped when its id already has a stored
                // timestamp at least as new: a stored 100 for id 5 drops an event 5 at 100 and
                // keeps one at 101. w() runs once after the loop even if nothing was added.
                if (Build.VERSION.SDK_INT >= 30) {
                    List events = (List) this.target;
                    a3.d1_2 prefs = ((a3.o1_2) consent.r).y;
                    a3.o1_2.j(prefs);
                    SparseArray array = prefs.p();
                    for (TriggerUri event : (List<TriggerUri>) events) {
                        int eventId = event.id;
                        if (array.contains(eventId) && ((Long) array.get(eventId)).longValue() >= event.timestamp) {
                            continue;
                        } else {
                            consent.H().add(event);
                        }
                    }
                    consent.w();
                    return;
                }
                return;
            }
            case 24: {
                a3.p2_2 consent = (a3.p2_2) this.target;
                t3_2 serviceHelper = ((a3.o1_2) consent.r).B;
                a3.o1_2.k(serviceHelper);
                a3.o1_2 container = (a3.o1_2) serviceHelper.r;
                a3.d1_2 prefs = container.y;
                a3.o1_2.j(prefs);
                Long sessionId;
                if (!prefs.r().l(a3.a2_2.ANALYTICS_STORAGE)) {
                    a3.v0_2 logger = container.z;
                    a3.o1_2.l(logger);
                    logger.B.a("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    a3.d1_2 prefs2 = container.y;
                    a3.o1_2.j(prefs2);
                    container.E.getClass();
                    if (!prefs2.v(System.currentTimeMillis()) && prefs2.I.a() != 0) {
                        sessionId = Long.valueOf(prefs2.I.a());
                    } else {
                        sessionId = null;
                    }
                }
                Object argumentObj = this.argument;
                if (sessionId != null) {
                    a3.o1_2 sessionContainer = (a3.o1_2) consent.r;
                    measurement.BundleReceiver callback = (measurement.BundleReceiver) argumentObj;
                    p4_2 uploader = sessionContainer.C;
                    a3.o1_2.j(uploader);
                    // With a session ID, delivery goes through uploader.I rather than through
                    // onResult on the receiver.
                    uploader.I(callback, sessionId);
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((measurement.BundleReceiver) argumentObj).onResult(null);
                    return;
                } catch (RemoteException e1) {
                    a3.v0_2 logger = ((a3.o1_2) consent.r).z;
                    a3.o1_2.l(logger);
                    logger.w.b(e1, "getSessionId failed with exception");
                    return;
                }
            }
            case 25:
                ((a3.p2_2) this.target).F((Boolean) this.argument, true);
                return;
            case 26: {
                a3.p2_2 consent = (a3.p2_2) this.target;
                a3.o1_2 container = (a3.o1_2) consent.r;
                a3.d1_2 prefs = container.y;
                a3.o1_2.j(prefs);
                prefs.i();
                a3.s_2 current = prefs.q();
                a3.s_2 proposed = (a3.s_2) this.argument;
                int proposedSource = proposed.a;
                // The proposal is saved only when b2_2.m accepts its source against the stored
                // entry's source. A rejected proposal is logged with its source, and nothing is
                // written or queued.
                boolean allowed = a3.b2_2.m(proposedSource, current.a);
                a3.v0_2 logger = container.z;
                if (allowed) {
                    SharedPreferences.Editor editor = prefs.o().edit();
                    // apply writes asynchronously, so the task queued below can run before the
                    // setting reaches disk, though reads from the same preferences object already
                    // see it.
                    editor.putString("dma_consent_settings", proposed.b);
                    editor.apply();
                    a3.o1_2.l(logger);
                    logger.E.b(proposed, "Setting DMA consent(FE)");
                    a3.o1_2 dmaContainer = (a3.o1_2) consent.r;
                    boolean dmaEnabled = dmaContainer.t().u();
                    l3 batchUpload = dmaContainer.t();
                    // With u() true, c3_2 is queued. Otherwise SendConsentTask is queued only when t() is
                    // true, carrying the request from w(false).
                    if (dmaEnabled) {
                        batchUpload.i();
                        batchUpload.j();
                        batchUpload.z(new measurement.SendAppConsentTask(batchUpload, 1));
                        return;
                    }
                    batchUpload.i();
                    batchUpload.j();
                    if (batchUpload.t()) {
                        q4_2 dmaRequest = batchUpload.w(false);
                        batchUpload.z(new SendConsentTask(batchUpload, dmaRequest, 4));
                        return;
                    }
                    return;
                }
                a3.o1_2.l(logger);
                Integer sourceValue = proposed.a;
                logger.C.b(sourceValue, "Lower precedence consent source ignored, proposed source");
                return;
            }
            case 27: {
                a3.p2_2 consent = ((AppMeasurementDynamiteService) this.target).container.G;
                a3.o1_2.k(consent);
                measurement.EventInterceptor interceptor = (measurement.EventInterceptor) this.argument;
                consent.i();
                consent.j();
                // Setting the same interceptor again, or clearing it with null, always passes.
                // Installing a different non-null interceptor while one is set fails the state
                // check.
                if (interceptor != null && interceptor != consent.u) {
                    Preconditions.checkState(consent.u == null ? true : flag, "EventInterceptor already set.");
                }
                consent.u = interceptor;
                return;
            }
            case 28: {
                l3 batchUpload = (l3) this.target;
                a3.j0_2 screenService = batchUpload.u;
                Object containerRef = batchUpload.r;
                // Without a bound service, the screen is not sent and only a warning is logged.
                if (screenService == null) {
                    a3.o1_2 screenContainer = (a3.o1_2) containerRef;
                    a3.v0_2 logger = screenContainer.z;
                    a3.o1_2.l(logger);
                    logger.w.a("Failed to send current screen to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    measurement.ScreenInfo screenEvent = (measurement.ScreenInfo) this.argument;
                    // A null ScreenInfo is sent as timestamp 0 with null screen name and class,
                    // still with the app's package name.
                    if (screenEvent == null) {
                        screenService.H1(0L, null, null, ((a3.o1_2) containerRef).r.getPackageName());
                    } else {
                        screenService.H1(screenEvent.timestamp, screenEvent.screenName, screenEvent.screenClass, ((a3.o1_2) containerRef).r.getPackageName());
                    }
                    // y() runs only after H1 returns normally. A RemoteException logs a warning
                    // and skips it.
                    batchUpload.y();
                    return;
                } catch (RemoteException e1) {
                    a3.o1_2 screenContainer = (a3.o1_2) batchUpload.r;
                    a3.v0_2 logger = screenContainer.z;
                    a3.o1_2.l(logger);
                    logger.w.b(e1, "Failed to send current screen to the service");
                    return;
                }
            }
            default:
                // Every taskKind not matched above hands the connection's task and the
                // ComponentName to l3.B.
                l3.B(((MeasurementServiceConnection) this.target).task, (ComponentName) this.argument);
        }
    }
}
