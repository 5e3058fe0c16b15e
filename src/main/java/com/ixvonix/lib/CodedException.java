/*
 * Abstract checked exception that carries an integer error code and a retryAfterMillis value, both
 * fixed at construction, alongside message and cause.
 */
package com.ixvonix.lib;

public abstract
class CodedException extends Exception implements MarkerInterface5 {
    public final int errorCode;
    public final long retryAfterMillis;

    public CodedException(String message, Throwable cause, int errorCode, long retryAfterMillis) {
        super(message, cause);
        this.errorCode = errorCode;
        this.retryAfterMillis = retryAfterMillis;
    }
}
