package com.ixvonix.lib;

/**
 * Three-argument callable; RetryConfig's retry conditions take the retry state, the request and
 * the response or exception, and answer whether to retry.
 */
public interface TriFunction extends LegacyMarker {
    Object invoke(Object first, Object second, Object third);
}
