package com.ixvonix.lib;

/**
 * Switches of this build that the store and badge screens read: whether debug behaviour is on
 * (the app's debug mode) and whether the store's build-dependent parts are enabled.
 */
public final class BuildFlags {
    public static final boolean debug = GlobalConfig.DEBUG_MODE;
    public static final boolean enabled = true;

    private BuildFlags() {
    }
}
