/*
 * Handles the span of a byte block given by offset and length, returning an int.
 */
package com.ixvonix.lib;

public interface BlockProcessor {
  int processBlock(int offset, int length, byte[] block);
}
