/*
 * Posted action on a TextInputLayout. Variant 0 calls performClick on its i0 field and then
 * jumpDrawablesToCurrentState, so state drawables skip their transition; any other variant calls
 * requestLayout on its f field.
 */
package com.ixvonix.lib;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputRunnable implements Runnable {
    public final int variant;
    public final TextInputLayout layout;

    public TextInputRunnable(TextInputLayout textInputLayout, int i) {
        this.variant = i;
        this.layout = textInputLayout;
    }

    @Override
    public final void run() {
        int code = this.variant;
        TextInputLayout layout = this.layout;

        switch (code) {
            case 0:
                layout.i0.performClick();
                layout.i0.jumpDrawablesToCurrentState();
                return;
            default:
                layout.f.requestLayout();
        }
    }
}
