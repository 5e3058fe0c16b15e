package com.ixvonix.lib;

/**
 * Whether Google Mobile Ads (AdMob) is in use; when it is, BaseActivity initializes it itself if the
 * application object was not set up.
 */
public final class FeatureGate {
    public static boolean enabled = true;

    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
