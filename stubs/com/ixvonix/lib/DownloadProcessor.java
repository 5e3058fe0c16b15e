// Stand-in for Fetch2's com.tonyodev.fetch2.helper.PriorityListProcessor (the library is not served;
// renamed in the app's package): starts queued downloads. The app only holds it.
package com.ixvonix.lib;

public class DownloadProcessor {
}
