/*
 * Holds one ByteArrayPool, built with 128 when the class loads.
 */
package com.ixvonix.lib;

public abstract class BufferHolder {

    public static final ByteArrayPool CACHE = new ByteArrayPool(128);
}
