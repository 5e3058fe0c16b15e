package com.ixvonix.lib;

/**
 * Process-wide flags shared between screens.
 */
public final class GlobalState {

    /** Set when the collect list opens the task list, so that screen knows where it came from. */
    public static boolean openedFromCollect;

    private GlobalState() {
    }
}
