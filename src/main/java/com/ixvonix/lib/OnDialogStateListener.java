package com.ixvonix.lib;

/** Told when a reward dialog has been closed, so the screen can go on (e.g. refresh its counts). */
public interface OnDialogStateListener {
    void onDialogDismissed();
}
