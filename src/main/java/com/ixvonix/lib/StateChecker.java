package com.ixvonix.lib;

/**
 * Whether the app is in a state where a list may not open PaintingTaskActivity: true when the
 * build uses a newer painting page (FeatureFlags.newPaintingPage), which the lists must not reach.
 */
public final class StateChecker {
    private StateChecker() {
    }

    public static boolean isInvalidState() {
        return FeatureFlags.newPaintingPage;
    }

    /** The check-in screen's name for isInvalidState. */
    public static boolean isPaintingDisabled() {
        return isInvalidState();
    }
}
