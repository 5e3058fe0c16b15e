package com.ixvonix.lib

import android.os.Bundle

/** Logs the analytics event [eventName] with this bundle as its parameters. */
fun Bundle.fLog(eventName: String) {
    AnalyticsLogger.logEvent(this, eventName)
}
