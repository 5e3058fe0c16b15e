/*
 * Extends AbstractDurationProvider with one abstract method that returns the content as a byte
 * array.
 */
package com.ixvonix.lib;

public abstract class ByteSource2 extends AbstractDurationProvider {
    public abstract byte[] toBytes();
}
