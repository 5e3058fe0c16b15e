// Stand-in for com.facebook.appevents.q, the Facebook SDK's FlushReason.
package com.facebook.appevents;

public enum q {
    EXPLICIT
}
