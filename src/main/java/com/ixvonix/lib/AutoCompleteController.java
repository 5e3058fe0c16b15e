package com.ixvonix.lib;

import android.text.TextWatcher;
import android.widget.Checkable;

/**
 * End-icon delegate of a drop-down field: its text watcher, and the end icon that shows whether the
 * drop-down popup is open.
 */
public final class AutoCompleteController {
    public final TextWatcher textWatcher;
    public final Checkable endIcon;
    /** Whether the popup was showing when last looked at. */
    public boolean popupShowing;

    public AutoCompleteController(TextWatcher textWatcher, Checkable endIcon) {
        this.textWatcher = textWatcher;
        this.endIcon = endIcon;
    }

    /** Checks the end icon while the popup shows, so it points the right way. */
    public void updatePopupState(boolean showing) {
        if (this.endIcon != null) {
            this.endIcon.setChecked(showing);
        }
    }
}
