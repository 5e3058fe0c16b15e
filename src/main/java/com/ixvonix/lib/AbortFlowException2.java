/*
 * A cancellation exception marking a flow as aborted because no more elements are needed,
 * recording in owner the collector that aborted it.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;

public final class AbortFlowException2 extends CancellationException {
    public final transient Collector owner;

    public AbortFlowException2(Collector collector) {
        super("Flow was aborted, no more elements needed");
        this.owner = collector;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // An empty trace replaces stack capture, so creating and throwing this exception skips the
        // stack walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
