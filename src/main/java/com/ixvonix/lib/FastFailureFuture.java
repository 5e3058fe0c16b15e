package com.ixvonix.lib;

/** A future that can tell its failure at once, without waiting, once it has failed. */
public interface FastFailureFuture {
    /** The failure of the failed future, or null when it has not failed (or cannot tell). */
    Throwable tryInternalFastPathGetFailure();
}
