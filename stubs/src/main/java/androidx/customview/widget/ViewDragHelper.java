// Stand-in for AndroidX's ViewDragHelper: the captured view and the settle target, and its
// callback.
package androidx.customview.widget;

import android.view.View;

public final class ViewDragHelper {
    public View mCapturedView;
    public int settleLeft;
    public int settleTop;

    /** Starts settling the captured view at (left, top); true while it still has to move. */
    public boolean settleCapturedViewAt(int left, int top) {
        settleLeft = left;
        settleTop = top;
        return mCapturedView != null && (mCapturedView.getLeft() != left || mCapturedView.getTop() != top);
    }

    public static abstract class Callback {
        public final int kind;

        public Callback(int kind) {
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
}
