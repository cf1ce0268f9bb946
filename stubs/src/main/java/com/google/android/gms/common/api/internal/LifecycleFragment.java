// Stand-in for Play services' lifecycle fragment: its state (0 none .. 5 destroyed) and saved bundle.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleFragment {
    public int state;
    public Bundle savedState;
}
