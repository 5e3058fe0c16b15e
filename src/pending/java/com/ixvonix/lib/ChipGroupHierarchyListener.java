/*
 * Watches a ChipGroup's children. Each Chip added gets an id if it lacks one; if it is checked,
 * its id is passed to the group's b; and its internal checked-change listener is set to the
 * group's j. On removal, that listener is cleared. Every add and remove event is then passed on to
 * the optional listener field.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final ChipGroup chipGroup;

    public ViewGroup.OnHierarchyChangeListener listener;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only Chip children added directly to this group are handled; other views are passed
        // through untouched.
        if (parent == chipGroup && child instanceof Chip) {
            // The chip's id is used just below, so a chip with NO_ID first gets a generated one.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            Chip chip = (Chip) child;
            if (chip.isChecked()) {
                chipGroup.b(chip.getId());
            }
            chip.setOnCheckedChangeListenerInternal(chipGroup.j);
        }

        // The forwarded listener runs after the group's own handling, for chips and non-chips
        // alike.
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Clearing the internal listener undoes what onChildViewAdded set on the chip.
        if (parent == chipGroup && child instanceof Chip) {
            ((Chip) child).setOnCheckedChangeListenerInternal(null);
        }

        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
