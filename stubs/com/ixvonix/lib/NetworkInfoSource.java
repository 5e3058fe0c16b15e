// Stand-in for Fetch2's com.tonyodev.fetch2.provider.NetworkInfoProvider (the library is not
// served; renamed in the app's package). The app only holds it.
package com.ixvonix.lib;

public class NetworkInfoSource {
}
