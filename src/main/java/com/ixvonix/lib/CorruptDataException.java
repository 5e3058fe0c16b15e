/*
 * A StreamClosedException for corrupt compressed data, created with a default message or a
 * caller-supplied one.
 */
package com.ixvonix.lib;

public final class CorruptDataException extends StreamClosedException {
    public CorruptDataException() {
        super("Compressed data is corrupt");
    }

    public CorruptDataException(String str) {
        super(str);
    }
}
