package com.ixvonix.lib;

/**
 * Told when the user confirms leaving in the exit confirmation dialog.
 */
public interface ExitConfirmListener {
    void onExit();
}
