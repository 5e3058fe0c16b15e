package com.ixvonix.lib;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holder for a Material toggle button group.
 */
public final class ToggleGroupHolder {

    /** The held Material toggle button group. */
    public final MaterialButtonToggleGroup group;

    /**
     * Creates a new ToggleGroupHolder wrapping the given button group.
     *
     * @param group the Material toggle group to hold
     */
    public ToggleGroupHolder(MaterialButtonToggleGroup group) {
        // The group is stored exactly as passed, and null is not rejected.
        this.group = group;
    }
}
