// Stand-in for Play services' GoogleApiActivity: s is its request code.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static int s;
}
