package d0;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Stand-in for the AndroidX window insets controller compat, API 30 variant: the platform's
 * WindowInsetsController.
 */
public class l1_2 extends i1_2 {
    public final WindowInsetsController controller;

    public l1_2(Window window) {
        super(window, null);
        this.controller = window.getInsetsController();
    }

    @Override
    public void j() {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void l() {
        controller.show(WindowInsets.Type.statusBars());
    }
}
