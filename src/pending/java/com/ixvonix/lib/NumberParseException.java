package com.ixvonix.lib;

public final class NumberParseException extends InputParseException {
    private static final long serialVersionUID = 123;

    /**
     * Wraps the number format failure as the cause, so the location and original error are both
     * kept.
     */
    public NumberParseException(String str, InputLocation location, NumberFormatException numberFormatException) {
        super(str, location, numberFormatException);
    }
}
