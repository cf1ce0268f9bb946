package a3;

import measurement.UploadRequest;

/** Stand-in for the analytics SDK's app metadata parcel under its short name. */
public class q4_2 extends UploadRequest {
    public q4_2(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }
}
