package a3;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.task.TaskRunnable;

import java.util.concurrent.atomic.AtomicReference;

import measurement.BatchUploadTask;

/**
 * Stand-in for the analytics SDK's measurement-service connection: its calls run on the
 * container's scheduler and each one checks for a bound service (u / uploader) itself.
 */
public class l3 extends BatchUploadTask {
    public l3(o1_2 owner) {
        super(owner);
    }

    /** Whether the newer service consent call is used (service batches flag). */
    public boolean u() {
        return ((o1_2) r).x.y(null, h0_2.S0);
    }

    /** Whether a service is bound. */
    public boolean t() {
        return uploader != null;
    }

    public void z(Runnable task) {
        ((o1_2) r).A.post(task);
    }

    /** This app's request. */
    public q4_2 w(boolean unused) {
        o0_2 app = ((o1_2) r).p();
        return new q4_2(app.p(), app.q());
    }

    /** Fetches the app instance id into reference (TaskRunnable kind 19 notifies its waiters). */
    public void o(AtomicReference reference) {
        z(new TaskRunnable(this, reference, w(false), 19));
    }

    public void r(Bundle parameters) {
        q4_2 request = w(false);
        z(() -> {
            if (uploader == null) {
                ((o1_2) r).z.w.a("Failed to send default event parameters to service");
                return;
            }
            try {
                uploader.setDefaultEventParameters(parameters, request);
                y();
            } catch (RemoteException e) {
                ((o1_2) r).z.w.b(e, "Failed to send default event parameters to service");
            }
        });
    }

    /** Looks for a service to bind; none is reachable in this project. */
    public void m() {
        ((o1_2) r).z.D.a("No measurement service to connect to");
    }

    public void y() {
        resetIdleTimer();
    }

    /** The service disconnected. */
    public static void B(l3 task, ComponentName name) {
        ((o1_2) task.r).z.D.b(name, "Service disconnected");
        task.disconnect();
    }
}
