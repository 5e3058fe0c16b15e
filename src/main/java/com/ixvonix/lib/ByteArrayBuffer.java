/*
 * Pairs a byte array with a mutable position; the size constructor allocates a zero-filled array
 * starting at position 0.
 */
package com.ixvonix.lib;

public final class ByteArrayBuffer {

  public final byte[] data;
  public int position;

  public ByteArrayBuffer(byte[] data, int position) {
    this.data = data;
    this.position = position;
  }

  public ByteArrayBuffer(int i) {
    this.data = new byte[i];
    this.position = 0;
  }
}
