package measurement;

import android.os.RemoteException;

import a3.l3;
import a3.o1_2;
import a3.q4_2;
import a3.v0_2;

/** Stand-in for the analytics SDK's consent call to the service (kind 4, the only one used here). */
public class SendConsentTask implements Runnable {
    public final l3 task;
    public final q4_2 request;

    public SendConsentTask(l3 task, q4_2 request, int kind) {
        this.task = task;
        this.request = request;
    }

    @Override
    public void run() {
        v0_2 logger = ((o1_2) task.r).z;
        if (task.uploader == null) {
            logger.w.a("Failed to send consent settings to service");
            return;
        }
        try {
            task.uploader.sendConsent(request);
            task.y();
        } catch (RemoteException e) {
            logger.w.b(e, "Failed to send consent settings to service");
        }
    }
}
