package com.ixvonix.lib;

/**
 * JSON that could not be parsed at all, e.g. a document nested too deep for the stack.
 */
public class JsonParseFailure extends BaseException {
    private static final long serialVersionUID = 1L;

    public JsonParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
