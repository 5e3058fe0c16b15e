package com.ixvonix.lib;

/**
 * A switch-like item: a click (TaggedClickListener kind 14) flips its state and redraws it.
 */
public interface ToggleHolder {
    boolean isChecked();

    void setChecked(boolean checked);

    void refresh();
}
