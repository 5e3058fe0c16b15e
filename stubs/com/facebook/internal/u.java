// Stand-in for com.facebook.internal.u, the Facebook SDK's FeatureManager (obfuscated): b(feature)
// tells whether a feature is on. No server gate config is fetched here, so every feature is off.
package com.facebook.internal;

public final class u {
    private u() {
    }

    public static boolean b(s feature) {
        return false;
    }
}
