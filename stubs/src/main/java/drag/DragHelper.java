// Stand-in for AndroidX's ViewDragHelper: the captured view and the settle target.
package drag;

import android.view.View;

public final class DragHelper {
    public View a;
    public int b;
    public int c;

    /** Starts settling the captured view at (left, top); true while it still has to move. */
    public boolean q(int left, int top) {
        b = left;
        c = top;
        return a != null && (a.getLeft() != left || a.getTop() != top);
    }
}
