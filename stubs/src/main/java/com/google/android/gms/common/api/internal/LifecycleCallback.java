// Stand-in for Play services' LifecycleCallback: hooks a fragment replays.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public abstract class LifecycleCallback {
    public void onCreate(Bundle savedState) {
    }

    public void onStop() {
    }
}
