// Stand-in for com.facebook.appevents.k, the Facebook SDK's AppEventsLogger.FlushBehavior.
package com.facebook.appevents;

public enum k {
    AUTO,
    EXPLICIT_ONLY
}
