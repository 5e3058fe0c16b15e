package com.ixvonix.lib;

import java.io.IOException;

/** Seeking operations of a container format. */
public interface SeekHandler {

  /**
   * Creates the seek map based on information retrieved from the input.
   *
   * @return A {@link SeekMap} based on information retrieved from the input.
   */
  SeekMap createSeekMap();

  /** Starts seeking to the requested position. */
  void startSeek(long timeUs);

  /**
   * Reads from the input for the pending seek.
   *
   * @return The position for the pending seek.
   * @throws IOException If reading from the {@code input} fails.
   */
  long readSeekPosition(ExtractorInput input) throws IOException;

}
