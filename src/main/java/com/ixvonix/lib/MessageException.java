/*
 * Exception that carries a message and an optional cause, both passed unchanged to
 * DetailedException.
 */
package com.ixvonix.lib;

public class MessageException extends DetailedException {
    public MessageException(final String s) {
        super(s);
    }

    public MessageException(final String s, final Throwable cause) {
        super(s, cause);
    }
}
