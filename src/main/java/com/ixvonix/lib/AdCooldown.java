package com.ixvonix.lib;

/**
 * When the last full-screen ad closed; no other full-screen ad is shown within
 * AdSettings.adCooldownTime seconds of it.
 */
public final class AdCooldown {
    public static long lastShowTime;

    private AdCooldown() {
    }

    public static boolean inCooldown(long now) {
        return lastShowTime > 0 && now - lastShowTime < AdSettings.adCooldownTime * 1000L;
    }
}
