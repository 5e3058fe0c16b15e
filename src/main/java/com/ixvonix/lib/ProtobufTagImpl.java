/*
 * Implements the MarkerAnnotation2 annotation interface at runtime, carrying a tag number and an
 * IntEncoding, with equality, hashing and text built from those two values.
 */
package com.ixvonix.lib;

public final class ProtobufTagImpl implements MarkerAnnotation2 {
  public final int tag;
  public final IntEncoding intEncoding;

  public ProtobufTagImpl(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final Class annotationType() {
    return MarkerAnnotation2.class;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Accepts any MarkerAnnotation2 but casts to ProtobufTagImpl, so another implementation throws
    // ClassCastException.
    if (!(o instanceof MarkerAnnotation2)) return false;
    return this.tag == ((ProtobufTagImpl) o).tag
        && this.intEncoding.equals(((ProtobufTagImpl) o).intEncoding);
  }

  @Override
  public final int hashCode() {
    // The hash uses only tag and intEncoding, the same fields equals compares, so equal objects
    // hash alike.
    return (0xde0d66 ^ this.tag) + (this.intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    // The tag value is followed directly by "intEncoding=", so tag 5 yields text containing
    // "tag=5intEncoding=".
    return "@com.google.firebase.encoders.proto.Protobuf(tag="
        + tag
        + "intEncoding="
        + intEncoding
        + ")";
  }
}
