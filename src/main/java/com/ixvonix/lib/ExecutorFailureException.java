package com.ixvonix.lib;

/**
 * An executor refused or failed to run the work handed to it.
 */
public class ExecutorFailureException extends RuntimeException {
    public ExecutorFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
