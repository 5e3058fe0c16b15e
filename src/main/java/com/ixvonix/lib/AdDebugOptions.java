package com.ixvonix.lib;

/**
 * Developer switch of the ad layer: turned on at start-up together with AdSettings.showAdId, when
 * the config or the "prefShowAdId" preference asks for ad ids to be shown.
 */
public final class AdDebugOptions {
    public static boolean enabled;

    private AdDebugOptions() {
    }
}
