/*
 * Click listener that sends every click, whatever type it was built with, to
 * ControlsHelper.onOverflowButtonClick with its owner and the clicked view.
 */
package com.ixvonix.lib;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final int type;
    public final ControlsHelper owner;

    public OwnerClickListener(ControlsHelper controlsHelper, int i) {
        this.type = i;
        this.owner = controlsHelper;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ControlsHelper controlsHelper = this.owner;
        ControlsHelper.onOverflowButtonClick(controlsHelper, view);
    }
}
