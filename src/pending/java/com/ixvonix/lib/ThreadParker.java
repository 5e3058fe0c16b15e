/*
 * A stateless Parker singleton that parks and unparks threads through LockSupport.
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParker implements Parker {
    public static final ThreadParker INSTANCE = new ThreadParker();

    @Override // com.ixvonix.lib.Parker
    public final void parkNanos(long nanos) {
        boolean valid;
        // A negative wait throws IllegalArgumentException, while zero is allowed and returns
        // without blocking.
        if (nanos >= 0) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            LockSupport.parkNanos(nanos);
            return;
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    @Override // com.ixvonix.lib.Parker
    public final void unpark(Object obj) {
        // The token must be a Thread: other types fail the cast, and null fails the check that
        // follows.
        Thread thread = (Thread) obj;
        Intrinsics.checkNotNullParameter(thread, "token");
        LockSupport.unpark(thread);
    }
}
