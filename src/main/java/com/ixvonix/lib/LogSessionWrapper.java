package com.ixvonix.lib;

import android.media.metrics.LogSessionId;

import androidx.annotation.RequiresApi;

/**
 * The log session id a player reports its playback metrics under (Android 12 and up). UNSET wraps
 * the platform's "no session" id.
 */
@RequiresApi(31)
public final class LogSessionWrapper {
    public static final LogSessionWrapper UNSET = new LogSessionWrapper(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId logSessionId;

    public LogSessionWrapper(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
