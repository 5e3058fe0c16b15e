/*
 * Holds a timeout and a maximum timeout, both measured in unit. The constructor takes the unit
 * first, and nothing ties the two values together.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {

    public final long         timeout;

    public final long maxTimeout;
    public final TimeUnit         unit;

    public TimeoutConfig(TimeUnit unit, long timeout, long maxTimeout) {
        this.timeout = timeout;
        this.maxTimeout = maxTimeout;
        this.unit = unit;
    }
}
