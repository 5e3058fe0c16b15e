/*
 * Indexed byte source: size gives the count and byteAt the byte at a position.
 */
package com.ixvonix.lib;

public interface ByteSequence {
    byte byteAt(int index);

    int size();
}
