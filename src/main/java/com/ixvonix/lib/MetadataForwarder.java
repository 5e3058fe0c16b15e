/*
 * Receives each metadata callback from the player and passes the Metadata object unchanged to
 * DownloadHelper.g.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.exoplayer.metadata.MetadataOutput;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;

public final class MetadataForwarder implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.g(metadata);
    }
}
