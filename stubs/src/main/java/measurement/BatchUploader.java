package measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for the analytics SDK's remote measurement service interface (a3.j0_2 extends it). */
public interface BatchUploader {
    void updateBatchUploadStatus(UploadRequest request, BatchUploadStatus status) throws RemoteException;

    String getAppInstanceId(UploadRequest request) throws RemoteException;

    void sendConsent(UploadRequest request) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, UploadRequest request) throws RemoteException;
}
