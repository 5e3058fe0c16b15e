/*
 * Freezes the settings collected by a RetryConfigBuilder into an immutable retry configuration.
 * Both retry predicates and delayMillis are required, and construction fails when any of them is
 * unset. modifyRequest, maxRetries and delay are copied as given, possibly null. Static setup
 * creates a shared default limits object, a logger tagged "RetryFeature" and a preference helper.
 */
package com.ixvonix.lib;

public final class RetryConfig {
    public static final RetryLimits DEFAULT;
    public static final TagLogger2 LOGGER;
    public final SuspendAction delayMillis;
    public final int maxRetries;
    public final RequestModifier modifyRequest;
    public final TriFunction shouldRetry;
    public final TriFunction shouldRetryOnException;
    public final SuspendAction delay;
    public static final AnalyticsLogger preferenceHelper;

    static {
        RetryLimits retryLimits = new RetryLimits(5, 0);
        DEFAULT = retryLimits;
        LOGGER = new TagLogger2("RetryFeature");
        preferenceHelper = new AnalyticsLogger();
    }

    public RetryConfig(RetryConfigBuilder builder) {
        TriFunction shouldRetry = builder.shouldRetry;
        // Each required setting is read and checked before it is assigned, so a missing one aborts
        // construction.
        if (shouldRetry == null) {
            NullChecks.throwUninitialized("shouldRetry");
            throw null;
        }
        this.shouldRetry = shouldRetry;
        TriFunction shouldRetryOnException = builder.shouldRetryOnException;
        if (shouldRetryOnException == null) {
            NullChecks.throwUninitialized("shouldRetryOnException");
            throw null;
        }
        this.shouldRetryOnException = shouldRetryOnException;
        SuspendAction delayMillis = builder.delayMillis;
        if (delayMillis == null) {
            NullChecks.throwUninitialized("delayMillis");
            throw null;
        }
        this.delayMillis = delayMillis;
        // The optional settings are copied without checks.
        this.modifyRequest = builder.modifyRequest;
        this.maxRetries = builder.maxRetries;
        this.delay = builder.delay;
    }
}
