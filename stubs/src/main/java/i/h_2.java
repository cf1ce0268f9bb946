// Stand-in for AppCompat's MenuPopupHelper: f is the anchor; b() tells whether it shows.
package i;

import android.view.View;

public class h_2 {
    public View f;
    public boolean showing;

    public boolean b() {
        return showing;
    }

    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
