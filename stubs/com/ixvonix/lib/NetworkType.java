// Stand-in for Fetch2's com.tonyodev.fetch2.NetworkType (the library is not served; renamed in the
// app's package): which networks a download may use.
package com.ixvonix.lib;

public enum NetworkType {
    GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED
}
