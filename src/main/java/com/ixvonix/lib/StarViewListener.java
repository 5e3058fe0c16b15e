package com.ixvonix.lib;

/**
 * Ties the star view of the constellations dialog to the dialog: a tap on the stars spends them on
 * a draw, and the draw disables the star view and plays the reward through this dialog.
 */
public final class StarViewListener implements ListItemMarker {
    public final ConstellationsDialog fragment;

    public StarViewListener(ConstellationsDialog fragment) {
        this.fragment = fragment;
    }
}
