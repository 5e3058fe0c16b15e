// Stand-in for Google datatransport's internal SynchronizationGuard, which the merged CheckInGiftBinding hands to the
// Uploader; datatransport is not served.
package com.ixvonix.lib;

public interface SyncGuard {
}
