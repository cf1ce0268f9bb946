package c3;

/** Stand-in for the GMS sign-in response: result s and the resolve-account response t. */
public class i_2 {
    public l2.b_2 s;
    public com.google.android.gms.common.internal.c0_2 t;
}
