/*
 * Pairs a byte array with a name, storing both as passed.
 */
package com.ixvonix.lib;

public final class NamedBytes {
  public final byte[] mutableArray;
  public final String name;
  public NamedBytes(byte[] bArr, String str) {
    this.mutableArray = bArr;
    this.name = str;
  }
}
