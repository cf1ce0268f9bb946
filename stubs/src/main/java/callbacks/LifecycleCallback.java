// Stand-in for Play services' LifecycleCallback: hooks a fragment replays.
package callbacks;

import android.os.Bundle;

public abstract class LifecycleCallback {
    public void onCreate(Bundle savedState) {
    }

    public void onStop() {
    }
}
