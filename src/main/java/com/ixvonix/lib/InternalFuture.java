/*
 * Abstract type declaring one method, tryInternalFastPathGetFailure, which returns a Throwable.
 */
package com.ixvonix.lib;

public abstract class InternalFuture {
    public abstract Throwable tryInternalFastPathGetFailure();
}
