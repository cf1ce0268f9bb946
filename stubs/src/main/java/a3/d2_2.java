package a3;

import com.google.android.gms.internal.measurement.w0_2;

/** Stand-in for the analytics SDK's initialization parameters: GMP app id f and metadata g. */
public class d2_2 {
    public String f;
    public w0_2 g;
}
