// Stands in for the Firebase datatransport runtime's LogEventDropped.Reason: why a queued log event was dropped.
package com.ixvonix.lib;

public enum LogEventDropReason {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    MAX_RETRIES_REACHED
}
