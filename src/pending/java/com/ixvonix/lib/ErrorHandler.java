package com.ixvonix.lib;

/**
 * Receives {@link ErrorInfo} records.
 */
public interface ErrorHandler {

    /**
     * Implementations receive each error record as it is reported.
     */
    void handleError(ErrorInfo errorInfo);
}
