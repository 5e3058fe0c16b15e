/*
 * Holds an optional LogSessionWrapper; the null-session form is tied to SDK levels below 31, while
 * 31 and above wrap a platform LogSessionId.
 */
package com.ixvonix.lib;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public final LogSessionWrapper session;

    static {
        if (Util2.sdkInt < 31) {
            new SessionIdHolder();
        } else {
            // reading the static field loads the wrapper class
            LogSessionWrapper none = LogSessionWrapper.UNSET;
        }
    }

    public SessionIdHolder() {
        this((LogSessionWrapper) null);
        ViewFinder.checkState(Util2.sdkInt < 31);
    }

    /**
     * LogSessionId exists only from API 31, so this form is for those devices.
     */
    public SessionIdHolder(LogSessionId logSessionId) {
        this(new LogSessionWrapper(logSessionId));
    }

    public SessionIdHolder(LogSessionWrapper session) {
        this.session = session;
    }
}
