package com.ixvonix.lib;

/**
 * Tells the current time, so the crash-report settings can be dated.
 */
public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
