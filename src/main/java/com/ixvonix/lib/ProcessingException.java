/*
 * LibraryException subclass whose constructors take a message, a message with cause, or a cause,
 * and pass them straight to the superclass.
 */
package com.ixvonix.lib;

public final class ProcessingException extends LibraryException {


    public ProcessingException(String exception) {
        super(exception);

    }

    public ProcessingException(String s,Throwable throwable) {
        super(s,throwable);

    }

    public ProcessingException(Throwable throwable) {
        super(throwable);
    }
}
