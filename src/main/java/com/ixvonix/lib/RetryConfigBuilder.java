package com.ixvonix.lib;

/**
 * The mutable settings from which a RetryConfig is built. The three conditions must be set before
 * building; the rest keep their defaults.
 */
public final class RetryConfigBuilder {
    public TriFunction shouldRetry;
    public TriFunction shouldRetryOnException;
    public SuspendAction delayMillis;
    public RequestModifier modifyRequest;
    public int maxRetries;
    public SuspendAction delay;
}
