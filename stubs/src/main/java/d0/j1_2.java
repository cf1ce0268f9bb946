package d0;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the AndroidX window insets controller compat, API 23 variant: light status bars
 * through the decor view's system UI flags.
 */
public class j1_2 extends i1_2 {
    public j1_2(Window window, View view) {
        super(window, view);
    }

    @Override
    public void j() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
