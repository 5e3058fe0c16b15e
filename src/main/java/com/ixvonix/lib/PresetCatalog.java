package com.ixvonix.lib;

/**
 * The catalogue of frame-timing presets that FrameSkipTracker measures against; the splash screen
 * sets a fresh one when the frame tracker is switched on.
 */
public final class PresetCatalog {
}
