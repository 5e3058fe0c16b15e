// Stand-in for a Firebase datatransport model class (datatransport is not served): the Android client info
// its encoder is registered for.
package com.ixvonix.lib;

public class DeviceClientDetails {
}
