// Stand-in for Material's bottom-sheet settle runnable; kind 4 ends the settle in the target state.
package com.google.android.material.bottomsheet;

import android.view.View;

public final class StateRunnable implements Runnable {
    public final int state;
    public final int kind;
    public final Object target;
    public final View view;

    public StateRunnable(int state, int kind, Object target, View view) {
        this.state = state;
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    /**
     * Jumps the view straight to the settle top in one run, where Material's runnable steps the
     * drag helper's settle each frame until it ends.
     */
    @Override
    public void run() {
        if (kind == 4) {
            BottomSheetBehavior behavior = (BottomSheetBehavior) target;
            view.offsetTopAndBottom(behavior.m.settleTop - view.getTop());
            behavior.v(state);
        }
    }
}
