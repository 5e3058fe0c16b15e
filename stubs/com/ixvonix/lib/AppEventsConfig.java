// Stand-in for the Facebook SDK's AppEventsLogger flush setting (AppEventsLogger.getFlushBehavior),
// renamed into this package: events are flushed automatically unless set to EXPLICIT_ONLY.
package com.ixvonix.lib;

import com.facebook.appevents.k;

public final class AppEventsConfig {
    private static k flushBehavior = k.AUTO;

    private AppEventsConfig() {
    }

    public static k flushBehavior() {
        return flushBehavior;
    }
}
