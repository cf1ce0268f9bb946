package measurement;

/** Stand-in for the analytics SDK's app metadata sent with each service call (a3.q4_2 extends it). */
public class UploadRequest {
    public String appId;
    public String gmpAppId;
}
