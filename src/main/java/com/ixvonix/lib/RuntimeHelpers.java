package com.ixvonix.lib;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Helpers of futures handed to callbacks once they are done. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * The value of a future that is already done, waiting through interrupts (which are restored
     * afterwards); its failure comes as the ExecutionException.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
