package a3;

import android.os.RemoteException;

import measurement.BatchUploader;

/** Stand-in for the analytics SDK's remote measurement service; H1 sets the current screen. */
public interface j0_2 extends BatchUploader {
    void H1(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException;
}
