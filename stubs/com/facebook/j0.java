// Stand-in for com.facebook.j0, the Facebook SDK's LoggingBehavior as the SDK ships it obfuscated.
package com.facebook;

public enum j0 {
    APP_EVENTS
}
