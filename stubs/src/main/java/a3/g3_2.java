package a3;

import android.os.RemoteException;

/** Stand-in for the analytics SDK's consent call to the service (kind 4, the only one used here). */
public class g3_2 implements Runnable {
    public final l3 a;
    public final q4_2 b;

    public g3_2(l3 task, q4_2 request, int kind) {
        a = task;
        b = request;
    }

    @Override
    public void run() {
        v0_2 logger = ((o1_2) a.r).z;
        if (a.uploader == null) {
            logger.w.a("Failed to send consent settings to service");
            return;
        }
        try {
            a.uploader.sendConsent(b);
            a.y();
        } catch (RemoteException e) {
            logger.w.b(e, "Failed to send consent settings to service");
        }
    }
}
