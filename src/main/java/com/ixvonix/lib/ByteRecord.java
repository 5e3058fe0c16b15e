/*
 * Plain mutable holder pairing two byte arrays with two long values, with no behaviour of its own.
 */
package com.ixvonix.lib;

public final class ByteRecord {
   public byte[] primaryBytes;
   public long primaryLong;
   public long secondaryLong;
   public byte[] secondaryBytes;
}
