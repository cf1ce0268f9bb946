package d0;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for the AndroidX window insets controller compat, API 26 variant (the status bar
 * calls are those of API 23).
 */
public class k1_2 extends j1_2 {
    public k1_2(Window window, View view) {
        super(window, view);
    }
}
