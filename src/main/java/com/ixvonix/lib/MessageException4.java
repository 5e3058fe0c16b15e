/*
 * A MalformedInputException whose getMessage returns the text given at construction; the inherited
 * input length is always 0.
 */
package com.ixvonix.lib;

import java.nio.charset.MalformedInputException;

public final class MessageException4 extends MalformedInputException {

    public final String message;

    public MessageException4(String str) {
        super(0);
        this.message = str;
    }

    @Override // java.nio.charset.MalformedInputException, java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
