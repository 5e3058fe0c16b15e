/*
 * Holds the Throwable of a failed outcome, with FAILURE as a shared generic instance.
 */
package com.ixvonix.lib;

public final class FailureResult {

    public static final FailureResult FAILURE =
            new FailureResult(
                    new LightweightException("Failure occurred while trying to finish a future.", 0));
    public final Throwable cause;

    public FailureResult(Throwable th) {
        // Throws NullPointerException when the cause is null.
        th.getClass();
        this.cause = th;
    }
}
