package measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the analytics SDK's result receiver of a client call. */
public interface BundleReceiver {
    void onResult(Bundle result) throws RemoteException;
}
