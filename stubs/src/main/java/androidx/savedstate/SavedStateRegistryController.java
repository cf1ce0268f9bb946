// Stand-in for AndroidX's SavedStateRegistryController: restores from a bundle.
package androidx.savedstate;

import android.os.Bundle;

public class SavedStateRegistryController {
    public Bundle restored;

    public void performRestore(Bundle savedState) {
        restored = savedState;
    }
}
