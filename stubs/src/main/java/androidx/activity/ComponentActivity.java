// Stand-in for AndroidX's ComponentActivity as far as its saved-state controller.
package androidx.activity;

import androidx.savedstate.SavedStateRegistryController;

public class ComponentActivity {
    public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
}
