package com.ixvonix.lib;

/**
 * How a protobuf field writes an integer: as a plain varint, as a zigzag varint for signed
 * values, or as fixed-width little-endian bytes. The encoder picks by ordinal.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
