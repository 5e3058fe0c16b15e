package com.ixvonix.lib;

public interface PacketSink {

  /**
   * Invoked when a packet starts.
   */
  void packetStarted(long baseTimeUs, int packetFlags);

  /**
   * Invoked once the packet has finished.
   */
  void packetFinished();

  /** Invoked on seek. */
  void seek();

  /**
   * Consumes data from the source.
   *
   * @param data The source to read from.
   * @throws StreamParseException If the data could not be parsed.
   */
  void consumeFrame(gh3 data) throws StreamParseException;

  /**
   * Writes the finished sample through the given output using the given sample details.
   */
  void writeSample(SampleOutput output, SampleInfo sampleInfo);

}
