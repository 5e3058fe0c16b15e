/*
 * Exposes one ByteBufferPool2 created when the class loads and shared by every reader of
 * EMPTY_INSTANCE.
 */
package com.ixvonix.lib;

public abstract class Defaults {
    public static final ByteBufferPool2 EMPTY_INSTANCE = new ByteBufferPool2();
}
