/*
 * Reads length-prefixed variable-width integers, where the position of the highest set bit in the
 * first byte gives the total byte count, from one to eight. readVarLong reads that first byte,
 * derives the length, reads the remaining bytes into buffer and decodes them big-endian. state and
 * varintLength persist between calls, and all reads share one buffer.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class VarIntReader {

  public final byte[] buffer;

  /**
   * The length in bytes of the varint currently being read.
   */
  public int varintLength;

  public int state;

  /**
   * Index i holds the marker bit for a varint of i+1 bytes; the first set bit, scanning from the
   * top, decides the length.
   */
  public static final long[] lengthMasks = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};

  public VarIntReader(int maxVarIntLength, int variant) {
    if (variant != 1) {
      buffer = new byte[256];
      varintLength = 0;
      if (maxVarIntLength < 1 || maxVarIntLength > 256) {
        throw new IllegalArgumentException();
      }
      this.state = maxVarIntLength;
      return;
    }
    buffer = new byte[256];
    varintLength = 0;
    if (maxVarIntLength < 1 || maxVarIntLength > 256) {
      throw new IllegalArgumentException();
    }
    this.state = maxVarIntLength;
  }

  /**
   * Assembles a big-endian value from the first {@code unitLength} bytes of {@code input},
   * optionally clearing the length marker bit.
   */
  public static long decodeVarLong(byte[] input, int unitLength, boolean removeLengthMask) {
    long varint = input[0] & 0xFF;
    if (removeLengthMask) {
      // Example: for bytes 0x41 0x23 with length 2, clearing 0x40 from 0x41 leaves 0x01; shifting
      // and appending 0x23 then gives 0x0123, which is 291.
      varint &= ~lengthMasks[unitLength - 1];
    }
    for (int i = 1; i < unitLength; i++) {
      varint <<= 8;
      varint |= input[i] & 0xFF;
    }
    return varint;
  }

  /**
   * Example: 0x41 has 0x80 clear and 0x40 set, so the length is 2; 0x01 gives 8; 0 gives -1.
   */
  public static int findVarIntLength(int txi) {
    for (int i = 0; i < 8; i++) {
      if ((txi & lengthMasks[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  public long readVarLong(
      ExtractorInput input,
      boolean allowEndOfInput,
      boolean removeLengthMask,
      int maxLength)
      throws NamedCodeBase, CoroutineWrapException, ReadFailureException, ErrorWithCode,
      TaskDataException, CodedException2 , EOFException, InterruptedIOException {
    // A state of 0 means a new varint starts here; any other value skips the first-byte read and
    // reuses varintLength from an earlier call.
    if (state == 0) { // obtainVarIntLength
      if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
        // -1 is returned when readFully reports false for the first byte.
        return -1L;
      }
      varintLength = findVarIntLength(buffer[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = 1;
    }
    if (varintLength > maxLength) {
      state = 0;
      // -2 means the varint is longer than maxLength. state is reset so the next call starts from
      // a fresh first byte, while the varint's remaining bytes are left unread.
      return -2;
    }
    if (varintLength != 1) {
      input.readFully(buffer, 1, varintLength - 1);
    }
    state = 0;
    return decodeVarLong(buffer, varintLength, removeLengthMask);
  }

  /**
   * Eight bytes hold the longest varint this class decodes.
   */
  public VarIntReader() {
    buffer = new byte[8];
  }

}
