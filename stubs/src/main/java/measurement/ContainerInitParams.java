package measurement;

import com.google.android.gms.internal.measurement.w0_2;

/** Stand-in for the analytics SDK's initialization parameters: GMP app id and metadata. */
public class ContainerInitParams {
    public String gmpAppId;
    public w0_2 initializationParams;
}
