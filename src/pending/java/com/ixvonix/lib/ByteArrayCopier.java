/*
 * Copies a byte range into a new array sized exactly to that range.
 */
package com.ixvonix.lib;

/** Implements the copyFrom methods using byte arrays. */
public final class ByteArrayCopier implements ByteStringCopyable {
  public ByteArrayCopier(com.google.protobuf.i marker) {
    this();
  }

  @Override
  public byte[] copyFrom(byte[] bytes, int offset, int size) {
    // Example: offset 2 and size 3 return bytes[2], bytes[3] and bytes[4]; a range past the array
    // end makes System.arraycopy throw.
    byte[] result = new byte[size];
    System.arraycopy(bytes, offset, result, 0, size);
    return result;
  }

  private ByteArrayCopier() {};
}
