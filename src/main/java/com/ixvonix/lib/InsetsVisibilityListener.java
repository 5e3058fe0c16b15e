/*
 * Copies into a caller-supplied AtomicBoolean whether bit value 8 is set in the window's
 * controllable insets types, so other threads can read the flag without locking.
 */
package com.ixvonix.lib;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int types) {
        this.imeVisible.set((types & 8) != 0);
    }
}
