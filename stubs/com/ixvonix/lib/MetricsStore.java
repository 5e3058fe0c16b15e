// Stand-in for Google datatransport's internal ClientHealthMetricsStore (the event store seen as a metrics store);
// datatransport is not served.
package com.ixvonix.lib;

public interface MetricsStore {
}
