// Stand-in for a generated Firebase ObjectEncoder (firebase-encoders is not served): the one encoder
// instance registered for DeviceClientDetails.
package com.ixvonix.lib;

public final class DeviceClientDetailsEncoder {
    public static final DeviceClientDetailsEncoder INSTANCE = new DeviceClientDetailsEncoder();

    private DeviceClientDetailsEncoder() {
    }
}
