// Stand-in for Play services' lifecycle callback that tracks being started.
package com.google.android.gms.common.api.internal;

public abstract class StartableCallback extends LifecycleCallback {
    public boolean started;

    /** Reacts to the current started state. */
    public abstract void update();
}
