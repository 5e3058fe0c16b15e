/*
 * When the AutoCompleteTextView dropdown closes, marks the owning DropdownMenuHelper's dropdown as
 * dirty, records the dismissal time in milliseconds and unchecks its icon.
 */
package com.ixvonix.lib;

import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuHelper owner;

    public AutoCompleteDismissListener(DropdownMenuHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.dropdownDirty = true;
        owner.lastDismissTime = System.currentTimeMillis();
        owner.setIconChecked(false);
    }
}
