// Stand-in for AndroidX's ViewDragHelper.Callback.
package drag;

import android.view.View;

public abstract class DragCallback {
    public final int kind;

    public DragCallback(int kind) {
        this.kind = kind;
    }

    public abstract int clampLeft(View child, int left);

    public abstract int clampTop(View child, int top);

    public abstract int getVerticalRange();

    public abstract void onDragStateChanged(int state);

    public abstract void onPositionChanged(View changedView, int left, int top);

    public abstract void onReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean canCapture(View child, int pointerId);
}
