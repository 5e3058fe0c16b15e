/*
 * Runnable that makes a view VISIBLE if the shared BooleanHolder2 flag is true when it runs;
 * otherwise the view's visibility stays as it is.
 */
package com.ixvonix.lib;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final BooleanHolder2 state;
    public final View view;

    public VisibilityRunnable(BooleanHolder2 state, View view, int mode) {
        this.mode = mode;
        this.state = state;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.view;
        BooleanHolder2 state = this.state;
        switch (mode) {
            case 0:
                // The flag is read at run time, not at construction, so a change made after
                // posting still takes effect. No branch hides the view.
                if (state.value) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                break;
            default:
                if (state.value) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                break;
        }
    }
}
