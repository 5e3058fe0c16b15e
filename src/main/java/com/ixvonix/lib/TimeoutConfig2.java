/*
 * Picks a random timeoutMillis once at class load, from 0 up to 9999 inclusive.
 */
package com.ixvonix.lib;

import kotlin.random.Random;

public abstract class TimeoutConfig2 {
    public static final int timeoutMillis;
    public static boolean initialized;

    static {
        Random.Default.getClass();
        Random matcher = Random.Default;
        timeoutMillis = matcher.nextInt(10000);
    }
}
