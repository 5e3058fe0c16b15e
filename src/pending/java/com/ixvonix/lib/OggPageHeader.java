/*
 * Reads one Ogg page header from an ExtractorInput by peeking, so the input position stays where
 * it was. It records version, granule position, segment count, header size and total payload size.
 * populate checks the 27-byte fixed header and the capture pattern, then peeks the segment table
 * and sums its lacing values. It returns false on a bad pattern; on truncation or a nonzero
 * revision it returns false when quiet is set and throws otherwise. skipToPageHeader scans forward
 * one byte at a time for the next capture pattern within limit.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggPageHeader {
  /**
   * One lacing value per segment; a page has at most 255 segments, and populate fills only the
   * first pageSegmentCount entries.
   */
  public final int[] segmentSizes = new int[255];
  public final ParsableByteArray scratch = new ParsableByteArray(255);
  public int version;
  public long granulePosition;
  public int pageSegmentCount;
  public int headerSize;

  public int payloadSize;

  public boolean populate(ExtractorInput input, boolean quiet)
      throws NamedCodeBase, CoroutineWrapException, ContainerParseException, DataSourceException2, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
    reset();
    scratch.reset(27);
    boolean peeked;
    try {
      peeked = input.peekFully(scratch.data, 0, 27, quiet);
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      return false;
    }
    // 0x4f676753 is the "OggS" capture pattern
    if (!peeked
        || scratch.readUnsignedInt() != 0x4f676753L) {
      return false;
    }

    int revision = scratch.readUnsignedByte();
    if (revision != 0x00) {
      if (quiet) {
        return false;
      }
      throw ContainerParseException.unsupported("unsupported bit stream revision");
    }

    version = scratch.readUnsignedByte();
    granulePosition = scratch.readLong();
    // Skips the stream serial number, page sequence number and checksum, 12 bytes in all, which
    // this class does not keep.
    scratch.readInt();
    scratch.readInt();
    scratch.readInt();
    pageSegmentCount = scratch.readUnsignedByte();

    // E.g. a page with 3 segments has a 30-byte header: 27 fixed bytes plus one lacing byte per
    // segment.
    headerSize = 27 + pageSegmentCount;

    scratch.reset(pageSegmentCount);
    try {
      if (!input.peekFully(scratch.data, 0, pageSegmentCount, quiet)) {
        return false;
      }
    } catch (EOFException e) {
      if (!quiet) {
        throw e;
      }
      return false;
    }

    for (int i = 0; i < pageSegmentCount; i++) {
      int segmentSize = scratch.readUnsignedByte();
      segmentSizes[i] = segmentSize;
      // Each lacing value is 0 to 255, so payloadSize is at most 255 × 255 = 65025; e.g. the
      // values 255, 255 and 10 give 520.
      payloadSize += segmentSize;
    }

    return true;
  }

  public boolean skipToPageHeader(ExtractorInput input, long limit)
      throws NamedCodeBase, CoroutineWrapException, DataSourceException2, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException {
    // The scan below assumes no bytes have been peeked ahead of the read position.
    Preconditions2.checkArgument(input.getPosition() == input.getPeekPosition());

    scratch.reset(4);
    // A limit of -1 means no limit; the + 4 keeps the 4-byte peek inside limit.
    while (limit == -1L || input.getPosition() + 4 < limit) {
      try {
        if (!input.peekFully(scratch.data, 0, 4, true)) {
          break;
        }
      } catch (EOFException e) {
        break;
      }
      scratch.setPosition(0);
      if (scratch.readUnsignedInt() == 0x4f676753L) {

        // Rewinds the peek so the caller's next read starts at the capture pattern itself.
        input.resetPeekPosition();
        return true;
      }

      input.skipFully(1);
    }

    // With no pattern found, the rest of the input up to limit, or to the end, is skipped one byte
    // at a time before returning false.
    while ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {}
    return false;
  }

  private void reset() {
    version = 0;
    granulePosition = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  public OggPageHeader() {}
}
