package com.ixvonix.lib;

/**
 * Whether pictures can be locked: a locked picture opens only after it is unlocked (with an ad, a
 * ticket or diamonds); with the lock off every picture opens directly.
 */
public final class UnlockSettings {
    public static final boolean enabled = true;
    /** Same switch, as the module screen reads it. */
    public static final boolean lockEnabled = enabled;

    private UnlockSettings() {
    }
}
