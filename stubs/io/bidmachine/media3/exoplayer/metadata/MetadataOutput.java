// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.metadata.MetadataOutput (BidMachine SDK,
// not served): receives timed metadata.
package io.bidmachine.media3.exoplayer.metadata;

import io.bidmachine.media3.common.Metadata;

public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
