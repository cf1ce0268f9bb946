package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Stand-in for the AndroidX window insets controller compat: one implementation per SDK level,
 * each asking for light status bars and showing the status bar.
 */
public final class WindowInsetsControllerCompat {
    private WindowInsetsControllerCompat() {
    }

    /**
     * Before API 23: {@link #setLightStatusBars()} is not possible here, {@link #showStatusBars()}
     * leaves fullscreen. The view (for the soft keyboard) is not needed by these calls.
     */
    public static class Impl20 {
        public final Window window;

        public Impl20(Window window, View view) {
            this.window = window;
        }

        /** Dark status bar icons over a light status bar. */
        public void setLightStatusBars() {
        }

        /** Shows the status bar by leaving fullscreen. */
        public void showStatusBars() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** API 23: light status bars through the decor view's system UI flags. */
    public static class Impl23 extends Impl20 {
        public Impl23(Window window, View view) {
            super(window, view);
        }

        @Override
        public void setLightStatusBars() {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** API 26 (the status bar calls are those of API 23). */
    public static class Impl26 extends Impl23 {
        public Impl26(Window window, View view) {
            super(window, view);
        }
    }

    /** API 30: the platform's WindowInsetsController. */
    public static class Impl30 extends Impl20 {
        public final WindowInsetsController insetsController;

        public Impl30(Window window) {
            super(window, null);
            this.insetsController = window.getInsetsController();
        }

        @Override
        public void setLightStatusBars() {
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }

        @Override
        public void showStatusBars() {
            insetsController.show(WindowInsets.Type.statusBars());
        }
    }
}
