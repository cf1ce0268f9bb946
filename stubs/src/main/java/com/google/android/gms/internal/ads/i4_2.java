// Stand-in for the ads SDK's buffered item.
package com.google.android.gms.internal.ads;

public class i4_2 {
}
