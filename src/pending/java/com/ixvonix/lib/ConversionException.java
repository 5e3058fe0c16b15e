/*
 * Abstract ProcessingException built from a message plus a source position, which is either given
 * directly or taken from a parser.
 */
package com.ixvonix.lib;

public abstract class ConversionException extends ProcessingException {
    static final long serialVersionUID = 1;

    public ConversionException(TokenParser parser, String message) {
        // A null parser yields a null position, and there is no cause.
        super(message, parser == null ? null : parser.currentPosition(), null);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    public ConversionException(String message, SourcePosition position, NumberFormatException cause) {
        super(message, position, cause);
    }
}
