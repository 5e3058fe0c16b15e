/*
 * Callback that reports either a thrown error or a Boolean success result.
 */
package com.ixvonix.lib;

public interface ResultCallback10 {
    void onError(Throwable error);

    void onSuccess(Boolean result);
}
