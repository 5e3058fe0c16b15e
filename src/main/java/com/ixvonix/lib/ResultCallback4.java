/*
 * Receives an operation's outcome: onFailure with the error, or onSuccess with the result.
 */
package com.ixvonix.lib;

public interface ResultCallback4 {
    void onFailure(Throwable paramThrowable);

    void onSuccess(Object paramObject);
}
