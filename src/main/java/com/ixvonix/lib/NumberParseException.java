/*
 * A Jackson parse exception for a malformed number, carrying the message, the input location and
 * the underlying NumberFormatException as its cause.
 */
package com.ixvonix.lib;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;

public final class NumberParseException extends JsonParseException {
    private static final long serialVersionUID = 123;

    public NumberParseException(String str, JsonLocation location, NumberFormatException numberFormatException) {
        super(str, location, numberFormatException);
    }
}
