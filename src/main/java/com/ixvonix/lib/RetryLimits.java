package com.ixvonix.lib;

/**
 * The default limits of request retries (RetryConfig.DEFAULT): how many retries, and the delay
 * before each in milliseconds.
 */
public final class RetryLimits {
    public final int maxRetries;
    public final long delayMillis;

    public RetryLimits(int maxRetries, long delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }
}
