/*
 * An unchecked IllegalStateException subtype that carries only a message.
 */
package com.ixvonix.lib;

public final class InvalidPaintingStateException extends IllegalStateException {
    public InvalidPaintingStateException(String str) {
        super(str);
    }
}
