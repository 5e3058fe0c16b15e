/*
 * One-argument callback that cancels a coroutine Job when invoked, with its behaviour picked by a
 * mode fixed at construction. Either way it returns Unit, so it can serve where a Kotlin function
 * returning Unit is expected.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ContinuationCanceller extends Lambda implements UnaryFunction {
    public final int mode;
    public final Job job;

    public ContinuationCanceller(Job job, int mode) {
        // The 1 passed up declares the lambda's arity: it takes exactly one argument.
        super(1);
        this.mode = mode;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Throwable error = (Throwable) obj;
                // Mode 0 cancels only when a cause is given
                if (error != null) {
                    // Only the error's message is kept; the error itself is not attached as the
                    // cause of the CancellationException.
                    this.job.cancel(new CancellationException(error.getMessage()));
                }
                break;
            // Any mode other than 0 cancels unconditionally with no cause, whether or not an
            // argument was given.
            default:
                Throwable cause = (Throwable) obj;
                this.job.cancel(null);
                break;
        }
        return unit;
    }
}
