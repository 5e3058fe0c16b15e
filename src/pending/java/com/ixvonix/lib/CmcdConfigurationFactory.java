/*
 * Supplies a CMCD configuration for each media item by forwarding the item to the Factory
 * interface's static method a.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.exoplayer.upstream.CmcdConfiguration;

public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }
}
