/*
 * An unchecked exception that carries only a message.
 */
package com.ixvonix.lib;

public final class PaintingException extends RuntimeException {

    public PaintingException(String message) {
        super(message);
    }
}
