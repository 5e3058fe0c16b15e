/*
 * Supplies block-detection settings: detection is reported enabled, pre-Oreo handling is off, the
 * delay and interval come from BlockCanaryConfig with floors, and reset logs a blocked event and
 * launches a coroutine.
 */
package com.ixvonix.lib;

public final class AppBlockCanaryContext extends AppConfigDefaults {
    @Override
    public final boolean isEnabled() {
        boolean enabled = DebugFlags.enabled;
        // The flag is read, but the result is true either way.
        return true;
    }

    @Override
    public final boolean isPreOreo() {
        return false;
    }

    @Override
    public final void reset() {
        com.facebook.appevents.i.c("AppBlockCanaryContext", "ANR DETECTED");
        String value = AnalyticsConstants.defaultTag;
        AnalyticsLogger.logEvent("BlockCanary_Blocked");
        CoroutineLauncher.launch(CoroutineScopes.create(CoroutineScopes.defaultContext()), null, 0, new IndexedSuspendLambda(2, null), 3);
    }

    // Configured values below the minimum fall back to a default.
    @Override
    public final long getDelayMillis() {
        boolean configured = BlockCanaryConfig.enabled;
        long delayMillis = BlockCanaryConfig.delayMillis;
        // A configured 1500 is under the 2000 floor and becomes 4000, while 2500 is kept.
        return delayMillis < 2000 ? 4000L : delayMillis;
    }

    @Override
    public final long getIntervalMillis() {
        boolean configured = BlockCanaryConfig.enabled;
        long intervalMillis = BlockCanaryConfig.intervalMillis;
        // For example, 50 becomes 500, and 100 or more passes through unchanged.
        return intervalMillis < 100 ? 500L : intervalMillis;
    }
}
