/*
 * Captures a picker and a position; running it smooth-scrolls the picker's j field to that
 * position.
 */
package com.ixvonix.lib;

public final class ScrollToPositionRunnable implements Runnable {
    public final com.google.android.material.datepicker.m picker;
    public final int position;

    public ScrollToPositionRunnable(com.google.android.material.datepicker.m picker, int position) {
        this.picker = picker;
        this.position = position;
    }

    @Override
    public final void run() {
        picker.j.smoothScrollToPosition(position);
    }
}
