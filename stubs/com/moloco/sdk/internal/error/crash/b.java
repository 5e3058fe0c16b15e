// Stand-in for the Moloco SDK's uncaught-exception handler (com.moloco.sdk.internal.error.crash.b); only the callback kind the app installs is stood in.
package com.moloco.sdk.internal.error.crash;

import kotlin.jvm.functions.Function1;

/**
 * An uncaught-exception handler that hands each crash to a callback, a (Throwable) -> Unit
 * payload. A null payload drops the crash; this kind neither chains to another handler nor exits.
 */
public final class b implements Thread.UncaughtExceptionHandler {
    private final Object payload;
    private final int kind;

    public b(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void uncaughtException(Thread thread, Throwable error) {
        Function1<Throwable, ?> callback = (Function1<Throwable, ?>) payload;
        if (callback != null) {
            callback.invoke(error);
        }
    }
}
