package measurement;

import a3.o1_2;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the analytics SDK's helper that hands results to a client's receiver (a3.p4_2 extends it). */
public class AppEventUploader extends Component {
    public AppEventUploader(Object owner) {
        super(owner);
    }

    public void deliverAppInstanceId(String appInstanceId, BundleReceiver receiver) {
        Bundle result = new Bundle();
        result.putString("r", appInstanceId);
        deliver(result, receiver);
    }

    protected void deliver(Bundle result, BundleReceiver receiver) {
        try {
            receiver.onResult(result);
        } catch (RemoteException e) {
            ((o1_2) r).z.w.b(e, "Error returning result to the client");
        }
    }
}
