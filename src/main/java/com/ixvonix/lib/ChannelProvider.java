/*
 * Supplies a FileChannel on request; opening may fail with IOException.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelProvider {
    FileChannel openChannel() throws IOException;
}
