package com.ixvonix.lib;

/**
 * How the painting screen loads its ads. With lazy loading the rewarded ads are fetched only when
 * the user asks for one (or the screen has no free hints left) instead of when the screen opens.
 */
public final class AdLoadConfig {
    public static boolean lazyLoad;

    private AdLoadConfig() {
    }
}
