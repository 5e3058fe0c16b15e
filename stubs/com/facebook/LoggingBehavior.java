// Stand-in for the Facebook SDK's com.facebook.LoggingBehavior.
package com.facebook;

public enum LoggingBehavior {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    DEVELOPER_ERRORS
}
