package a3;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import measurement.AppMeasurementContainer;
import measurement.ContainerInterface;
import measurement.EventBatcher;
import measurement.MeasurementStorage;
import measurement.ReferrerClient;
import measurement.SessionManager;
import measurement.WorkerScheduler;

import time.DefaultClock;

/**
 * Stand-in for the analytics SDK's measurement container: the context r and every component,
 * each under its short name and (through AppMeasurementContainer) its long one. TaskRunner kind 20
 * initializes it; U counts the components whose start-up ran, W those the initializer counted.
 */
public class o1_2 extends AppMeasurementContainer implements ContainerInterface {
    public final Context r;
    public final WorkerScheduler A;
    public final j_2 x;
    public final d1_2 y;
    public final v0_2 z;
    public final p4_2 C;
    public final DefaultClock E;
    public final p2_2 G;
    public final t3_2 B;
    public final AtomicInteger W = new AtomicInteger();
    public final long X;
    public String s;
    public int U;
    public boolean P;
    public SessionManager M;
    public o0_2 N;
    public EventBatcher K;
    public l3 L;
    public v2_2 O;
    private MeasurementStorage storage;

    public o1_2(Context context) {
        r = context;
        A = new WorkerScheduler(this);
        logger = z = new v0_2();
        config = x = new j_2(this);
        store = y = new d1_2(this);
        eventUploader = C = new p4_2(this);
        clock = E = new DefaultClock();
        appIdentity = G = new p2_2(this);
        B = new t3_2(this);
        referrerService = new ReferrerClient(this);
        X = System.currentTimeMillis();
    }

    public static void l(Object component) {
        requireComponentInitialized(component);
    }

    public static void i(Object component) {
        requireComponentInitialized(component);
    }

    public static void j(Object component) {
        requireInitialized(component);
    }

    public static void k(Object component) {
        requireIdentityInitialized(component);
    }

    /** App metadata (package, app ids). */
    public o0_2 p() {
        return N;
    }

    public MeasurementStorage q() {
        if (storage == null) {
            storage = new MeasurementStorage(this);
        }
        return storage;
    }

    /** The service connection. */
    public l3 t() {
        return L;
    }

    /** Whether collection is on: the stored choice, else the manifest's, else on. */
    public boolean g() {
        Boolean enabled = y.s();
        if (enabled == null) {
            enabled = x.w("firebase_analytics_collection_enabled");
        }
        return enabled == null || enabled;
    }

    /** Whether measurement can upload: collection on and the network permissions declared. */
    public boolean h() {
        return g() && C.X("android.permission.INTERNET") && C.X("android.permission.ACCESS_NETWORK_STATE");
    }

    @Override
    public void checkReady() {
        l(A);
    }

    @Override
    public WorkerScheduler getScheduler() {
        return A;
    }
}
