/*
 * An exception that carries an integer code next to its message. The constructors differ only in
 * whether a cause is chained and whether the code defaults to -1.
 */
package com.ixvonix.lib;

public final class CodedException3 extends MessageException {
    public final int code;

    public CodedException3(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException3(int code, String message, CodedException3 cause) {
        super(message, cause);
        this.code = code;
    }

    public CodedException3(String message) {
        super(message);
        // When no code is given, -1 marks the code as absent.
        this.code = -1;
    }

    public CodedException3(int code, String message, int dummy) {
        super(message);
        this.code = code;
    }
}
