package com.ixvonix.lib;

/**
 * Switch and presets of the frame-skip tracker, set by the splash screen in the app's own process.
 */
public final class FrameSkipTracker {
    public static boolean enableFrameTracker;
    public static PresetCatalog presetCatalog;

    private FrameSkipTracker() {
    }
}
