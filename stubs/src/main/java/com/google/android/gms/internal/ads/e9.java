// Stand-in for the ads SDK's buffer owner.
package com.google.android.gms.internal.ads;

public class e9 {
}
