package com.ixvonix.lib;

/**
 * Delay before a retry, in milliseconds: doubles with each retry (1 s, 2 s, 4 s ...), at most one
 * minute.
 */
public final class RetryDelayPolicy implements SuspendAction {
    public static final RetryDelayPolicy INSTANCE = new RetryDelayPolicy();

    private static final long MAX_DELAY_MILLIS = 60_000L;

    private RetryDelayPolicy() {
    }

    @Override
    public Object invoke(Object retryState, Object retryCount) {
        int retry = retryCount instanceof Number ? ((Number) retryCount).intValue() : 0;
        double delay = Math.pow(2.0, Math.max(0, retry)) * 1000.0;
        return Long.valueOf((long) Math.min(delay, MAX_DELAY_MILLIS));
    }
}
