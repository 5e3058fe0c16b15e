/*
 * Mutable builder for AnalyticsEvent: callers assign the public fields, which otherwise stay zero,
 * empty strings or UNKNOWN values, then call build.
 */
package com.ixvonix.lib;

public final class EventBuilder {

    public long timestampMs = 0L;
    public String sessionId = "";
    public String deviceId = "";
    public ConnectionType connectionType = ConnectionType.UNKNOWN;
    public OsType osType = OsType.UNKNOWN_OS;
    public String carrier = "";
    public String region = "";
    public int sdkVersion = 0;
    public int batteryLevel = 0;
    public String appVersion = "";
    public EventType eventType = EventType.UNKNOWN_EVENT;
    public String extra = "";
    public String extraData = "";

    public final AnalyticsEvent build() {
        // Arguments must follow AnalyticsEvent's parameter order; several neighbours share a type
        // (String or int), so a swap would still compile. Each build makes a new event.
        return new AnalyticsEvent(
            timestampMs,
            sessionId,
            deviceId,
            connectionType,
            osType,
            carrier,
            region,
            sdkVersion,
            batteryLevel,
            appVersion,
            eventType,
            extra,
            extraData
        );
    }
}
