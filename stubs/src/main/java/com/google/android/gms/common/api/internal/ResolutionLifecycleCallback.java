// Stand-in for Play services' resolving lifecycle callback: whether it is started, and its activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class ResolutionLifecycleCallback {
    public boolean started;
    public final Activity activity;

    public ResolutionLifecycleCallback(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
