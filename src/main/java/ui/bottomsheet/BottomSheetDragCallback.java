/*
 * ViewDragHelper callback for a BottomSheetBehavior's sheet that keeps the horizontal position
 * fixed and limits the top between t() and q or i, depending on j. On release it picks a resting
 * top and state from the velocity and the current top. It passes that top to
 * m.settleCapturedViewAt. If a settle starts, the behavior gets STATE_SETTLING and a StateRunnable
 * posted on the view's animation carries the final state; otherwise the state is set at once.
 * Capture is refused while already dragging, while x is set, or for any view other than the one
 * held in r.
 */
package ui.bottomsheet;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.StateRunnable;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior sheetBehavior) {
        super(1);
        behavior = sheetBehavior;
    }

    // Keeps the horizontal position unchanged
    @Override
    public int clampLeft(View child, int left) {
        return child.getLeft();
    }

    // Clamps top position between expanded end-state and hidden end-state
    @Override
    public int clampTop(View child, int top) {
        int expandedOffset = behavior.t();
        // Example: t() = 100, j false and i = 800; top 50 becomes 100 and top 900 becomes 800.
        // With j true, the lower bound is q instead.
        int hiddenOffset = behavior.j ? behavior.q : behavior.i;
        if (top < expandedOffset) {
            top = expandedOffset;
        } else if (top > hiddenOffset) {
            top = hiddenOffset;
        }
        return top;
    }

    // Vertical drag range
    @Override
    public int getVerticalRange() {
        // This must match the lower bound used in clampTop, so change both together.
        return behavior.j ? behavior.q : behavior.i;
    }

    // When drag start, make it dragging
    @Override
    public void onDragStateChanged(int state) {
        // Only the start of a drag is forwarded; other state changes from the helper are left to
        // onReleased.
        if (state == STATE_DRAGGING) {
            behavior.v(STATE_DRAGGING);
        }
    }

    // Reads the sheet view reference; no further handling
    @Override
    public void onPositionChanged(View changedView, int left, int top) {
        View sibling = (View) behavior.r.get();
    }

    @Override
    public void onReleased(View releasedChild, float xvel, float yvel) {
        int targetState;
        int top;
        BottomSheetBehavior bottomSheetBehavior = behavior;

        if (yvel < 0.0f) {
            // Moving up → expanded or half-expanded
            if (bottomSheetBehavior.a) {
                // With a set, an upward fling always targets top g as expanded, with no
                // half-expanded stop.
                top = bottomSheetBehavior.g;
                targetState = STATE_EXPANDED;
            } else {
                int currentTop = releasedChild.getTop();
                top = bottomSheetBehavior.h;
                targetState = STATE_EXPANDED;
                // Example: h = 400. A sheet released upward at top 300 expands to top 0, and one
                // at top 500 stops half-expanded at 400.
                if (currentTop <= top) {
                    top = 0;
                } else {
                    targetState = STATE_HALF_EXPANDED;
                }
            }

        } else if (bottomSheetBehavior.j
                && bottomSheetBehavior.w(releasedChild, yvel)
                && (releasedChild.getTop() > bottomSheetBehavior.i
                || Math.abs(xvel) < Math.abs(yvel))) {

            // Swipe down → hidden
            top = bottomSheetBehavior.q;
            // Hiding needs j set, w(releasedChild, yvel) to return true, and either the sheet
            // below i or a fling more vertical than horizontal.
            targetState = STATE_HIDDEN;

        } else if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
            // Near rest → snap to nearest
            int currentTop = releasedChild.getTop();
            if (!bottomSheetBehavior.a) {
                int halfExpandedTop = bottomSheetBehavior.h;
                if (currentTop < halfExpandedTop) {
                    // Below h, this compares the distance to top 0 with the distance to i, not to
                    // h. Example: h = 400, i = 500. Top 300 gives 300 against 200, so the sheet
                    // goes half-expanded. Top 100 gives 100 against 400, so it expands.
                    if (currentTop < Math.abs(currentTop - bottomSheetBehavior.i)) {
                        top = 0;
                        targetState = STATE_EXPANDED;
                    } else {
                        top = bottomSheetBehavior.h;
                        targetState = STATE_HALF_EXPANDED;
                    }
                } else if (Math.abs(currentTop - halfExpandedTop)
                        < Math.abs(currentTop - bottomSheetBehavior.i)) {
                    top = bottomSheetBehavior.h;
                    targetState = STATE_HALF_EXPANDED;
                } else {
                    top = bottomSheetBehavior.i;
                    targetState = STATE_COLLAPSED;
                }
            } else if (Math.abs(currentTop - bottomSheetBehavior.g)
                    < Math.abs(currentTop - bottomSheetBehavior.i)) {
                top = bottomSheetBehavior.g;
                targetState = STATE_EXPANDED;
            } else {
                top = bottomSheetBehavior.i;
                targetState = STATE_COLLAPSED;
            }

        } else {
            // Swipe down slightly → collapsed
            top = bottomSheetBehavior.i;
            targetState = STATE_COLLAPSED;
        }

        // Smooth settle
        boolean settleScheduled =
                bottomSheetBehavior.m.settleCapturedViewAt(releasedChild.getLeft(), top);

        // When settleCapturedViewAt reports a settle, the state becomes settling and a
        // StateRunnable carrying targetState is posted on the view's animation. Otherwise the
        // target state is applied at once.
        if (settleScheduled) {
            bottomSheetBehavior.v(STATE_SETTLING);
            // The chosen state is copied into a final local so the runnable receives the value
            // fixed at release time.
            final int targetStateBinding = targetState;

            StateRunnable settleRunnable =
                    new StateRunnable(targetStateBinding, 4, bottomSheetBehavior, releasedChild);
            WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
            ViewCompat.postOnAnimation(releasedChild, settleRunnable);
        } else {
            bottomSheetBehavior.v(targetState);
        }
    }

    // Handles whether drag can be triggered
    @Override
    public boolean canCapture(View child, int pointerId) {
        BottomSheetBehavior bottomSheetBehavior = behavior;
        int state = bottomSheetBehavior.l;

        // A second capture during an active drag is refused.
        if (state == STATE_DRAGGING) {
            return false;
        }
        if (bottomSheetBehavior.x) {
            return false;
        }
        // When l equals 3 and v matches this pointer, a view held in s that can still scroll up
        // keeps the touch, so the sheet is not captured.
        if (state == 3 && bottomSheetBehavior.v == pointerId) {
            View scrollReference = (View) bottomSheetBehavior.s.get();
            if (scrollReference != null && scrollReference.canScrollVertically(-1)) {
                return false;
            }
        }
        Reference touchRef = bottomSheetBehavior.r;
        // A null reference, a cleared reference or a different view all return false.
        return touchRef != null && touchRef.get() == child;
    }
}
