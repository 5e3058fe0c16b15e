package com.ixvonix.lib;

/**
 * Possible results of an operation
 */
public enum OperationResult {

    /**
     * The operation completed successfully
     */
    SUCCESS,

    /**
     * The operation failed
     */
    FAILURE,
}
