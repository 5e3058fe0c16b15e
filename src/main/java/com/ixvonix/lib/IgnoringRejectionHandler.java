/*
 * Rejection handler that does nothing, so a refused task makes the pool's execute return normally
 * instead of throwing.
 */
package com.ixvonix.lib;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class IgnoringRejectionHandler implements RejectedExecutionHandler {
    // Rejected tasks are silently dropped.
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    }
}
