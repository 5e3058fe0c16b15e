/*
 * An exception that carries ErrorDetails and is built either from a message or from an ApiError
 * cause.
 */
package com.ixvonix.lib;

public final class ApiException2 extends Exception {

    /**
     * Neither constructor checks details, so it can be null.
     */
    public final ErrorDetails details;

    public ApiException2(String myMessage, ErrorDetails details) {
        super(myMessage);
        this.details = details;
    }

    public ApiException2(ApiError myCause, ErrorDetails details) {
        super(myCause);
        this.details = details;
    }
}
