// Stand-in for AndroidX's SavedStateRegistryController: c restores from a bundle.
package l;

import android.os.Bundle;

public class f_2 {
    public Bundle restored;

    public void c(Bundle savedState) {
        restored = savedState;
    }
}
