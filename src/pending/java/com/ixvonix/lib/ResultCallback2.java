/*
 * Callback with separate success and failure methods, each taking its own result type.
 */
package com.ixvonix.lib;

public interface ResultCallback2 {
    void onFailure(FailureResult2 failureResult);
    void onSuccess(SuccessResult2 successResult);
}
