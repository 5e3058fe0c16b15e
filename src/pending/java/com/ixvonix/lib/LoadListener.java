/*
 * Callback for one operation with two outcomes: onException for a failure and onResult for a
 * PersistedInstallationEntry. Each returns a boolean.
 */
package com.ixvonix.lib;

public interface LoadListener {
    boolean onException(Exception exc);

    boolean onResult(PersistedInstallationEntry persistedInstallationEntry);
}
