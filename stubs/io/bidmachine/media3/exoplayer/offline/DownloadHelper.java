// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.offline.DownloadHelper (BidMachine SDK,
// not served): the members the project's outputs call. The download helper ignores text and metadata output, so
// each step does nothing.
package io.bidmachine.media3.exoplayer.offline;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.text.CueGroup;

public final class DownloadHelper {
    public static void b(CueGroup cueGroup) {
    }

    public static void g(Metadata metadata) {
    }
}
