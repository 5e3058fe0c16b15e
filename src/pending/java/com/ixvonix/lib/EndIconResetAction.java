/*
 * Removes parts of a TextInputLayout's end-icon setup, chosen by the mode fixed at construction.
 * Mode 0 clears the click and long-click listeners. Any other mode clears the click listener, the
 * drawable and the content description.
 */
package com.ixvonix.lib;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetAction extends EndIconBehavior {
    public final int mode;

    public EndIconResetAction(TextInputLayout textInputLayout, int i) {
        super(textInputLayout);
        this.mode = i;
    }

    @Override
    public final void setUpEndIcon() {
        int i2 = this.mode;
        TextInputLayout textInputLayout = this.layout;
        switch (i2) {
            case 0:
                textInputLayout.setEndIconOnClickListener(null);
                textInputLayout.setEndIconOnLongClickListener(null);
                return;
            default:
                textInputLayout.setEndIconOnClickListener(null);
                textInputLayout.setEndIconDrawable(null);
                textInputLayout.setEndIconContentDescription(null);
                return;
        }
    }
}
