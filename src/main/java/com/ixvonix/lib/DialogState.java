package com.ixvonix.lib;

/**
 * Told which button of a two-button dialog was pressed.
 */
public interface DialogState {
    void onPositiveClick();

    void onNegativeClick();
}
