/*
 * Computes a retry delay in milliseconds for an attempt number: base raised to the attempt, taken
 * as seconds and capped at maxDelay, plus random jitter below the jitter bound when that bound is
 * nonzero.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

public final class BackoffDelayFunction extends Lambda implements SuspendAction {
    public final double base;
    public final long maxDelay;
    public final DelayPolicy policy;
    public final long jitter;

    public BackoffDelayFunction(double d, long maxDelay, DelayPolicy policy, long jitter) {
        super(2);
        this.base = d;
        this.maxDelay = maxDelay;
        this.policy = policy;
        this.jitter = jitter;
    }

    @Override
    public final Object invoke(Object receiver, Object attempt) {
        RetryContext context = (RetryContext) receiver;
        int intValue = ((Number) attempt).intValue();
        e62.t(context, "$this$delayMillis");
        // For base 2.0 and attempt 3 the power is 8, giving 8000 ms unless maxDelay is smaller;
        // the cap is applied before jitter, so the result can go above maxDelay.
        long min = Math.min(((long) Math.pow(this.base, (double) intValue)) * 1000, this.maxDelay);
        long randomDelay = 0;
        this.policy.getClass();
        long jitterBound = this.jitter;
        if (jitterBound != 0) {
            RandomBase.DEFAULT.getClass();
            randomDelay = RandomBase.IMPLEMENTATION.nextLongUntil(jitterBound);
        }
        return Long.valueOf(min + randomDelay);
    }
}
