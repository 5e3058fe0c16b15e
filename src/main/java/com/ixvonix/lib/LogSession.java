/*
 * Wraps a platform media-metrics LogSessionId given at construction; DEFAULT_INDEX is a fixed 0
 * shared by all instances.
 */
package com.ixvonix.lib;

import android.media.metrics.LogSessionId;

public final class LogSession {
    public static final int DEFAULT_INDEX;
    public final LogSessionId sessionId;

    static {
        DEFAULT_INDEX = 0;
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public LogSession(final LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
