// Stand-in for the RenlaRix SDK's ErrorResult (the SDK is not served): a failed result holding its
// cause.
package com.renlarix.sdk.exception;

public final class ErrorResult<T> {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
