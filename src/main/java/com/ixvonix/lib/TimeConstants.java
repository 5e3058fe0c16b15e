/*
 * Holds one timeout constant of three minutes, 180000 milliseconds.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
