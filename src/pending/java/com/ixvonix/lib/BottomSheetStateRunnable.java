/*
 * A deferred call that, when run, passes the stored state and view to the bottom sheet behavior's
 * D method. Both references are stored as Object and cast back on run, so they must still hold the
 * constructor's types.
 */
package com.ixvonix.lib;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateRunnable implements Runnable {
    public final Object behavior;
    public final Object view;
    public final int state;

    public BottomSheetStateRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.behavior = bottomSheetBehavior;
        this.view = view;
        this.state = i;
    }

    @Override
    public final void run() {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.behavior;
        View view = (View) this.view;
        bottomSheetBehavior.D(state, view);
    }
}
