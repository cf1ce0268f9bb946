// Stand-in for AppCompat's ActionMenuPresenter: its menu, menu view, shown overflow popup and
// posted opener.
package androidx.appcompat.widget;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuPresenter {
    public MenuBuilder mMenu;
    public View mMenuView;
    public OverflowPopup mOverflowPopup;
    public Runnable mPostedOpenRunnable;

    // Stand-in for AppCompat's overflow popup (a MenuPopupHelper): its anchor, and whether it shows.
    public static class OverflowPopup {
        public View mAnchorView;
        public boolean showing;

        public boolean isShowing() {
            return showing;
        }

        public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
            showing = true;
        }
    }
}
