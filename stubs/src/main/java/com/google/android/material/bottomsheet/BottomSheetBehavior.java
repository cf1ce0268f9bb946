// Stand-in for Material's BottomSheetBehavior: the state and offsets its drag callback reads.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;

    /** a: fit to contents; g: its expanded top; h: half-expanded top; i: collapsed top. */
    public boolean a;
    public int g;
    public int h;
    public int i;
    /** j: hideable; l: state; q: parent height (hidden top); v: active pointer; x: ignore events. */
    public boolean j;
    public int l = STATE_COLLAPSED;
    public ViewDragHelper m = new ViewDragHelper();
    public int q;
    public WeakReference r;
    public WeakReference s;
    public int v;
    public boolean x;

    /** Expanded top. */
    public int t() {
        return a ? g : 0;
    }

    /** Sets the state. */
    public void v(int state) {
        l = state;
    }

    /** Whether a release at this vertical speed moves far enough below collapsed to hide. */
    public boolean w(View child, float yvel) {
        if (child.getTop() < i) {
            return false;
        }
        int peek = Math.max(1, q - i);
        return Math.abs(child.getTop() + yvel * 0.1f - i) / peek > 0.5f;
    }
}
