/*
 * Holds the crash reporter's settings as final fields that the constructor sets once and nothing
 * changes afterwards; the only logic is the expiry check, which callers run against their own
 * current time.
 */
package com.ixvonix.lib;

/**
 * The crash reporter's settings: when they expire, the session limits, the collected features and
 * the rate and back-off of on-demand uploads.
 */
public final class CrashSettings {
    public final long expiresAtMillis;
    public final com.facebook.p sessionData;
    public final CrashFeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public CrashSettings(long expiresAtMillis, com.facebook.p sessionData, CrashFeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    /**
     * The comparison is strict, so settings are still valid at the exact expiry instant: with
     * expiresAtMillis 1000, now 1000 gives false and now 1001 gives true.
     */
    public boolean isExpired(long now) {
        return expiresAtMillis < now;
    }
}
