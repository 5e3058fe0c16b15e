/*
 * Abstract writer linked to a parent writer; subclasses write an input byte array into a
 * WriteTarget.
 */
package com.ixvonix.lib;

public abstract class ChainedWriter {
    public final ChainedWriter parent;

    public static final ChainEntry EMPTY = new ChainEntry(null, 0, 0);

    public ChainedWriter(ChainedWriter parent) {
        this.parent = parent;
    }

    public abstract void write(WriteTarget outputBuffer, byte[] inputBuffer);
}
